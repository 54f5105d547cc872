// Stand-in for Expo's ApplicationLifecycleDispatcher, which hands application events to the
// lifecycle listeners of linked Expo modules. None is linked here, so it keeps the last events.
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
  var createdApplication: Application? = null
    private set
  var changedConfiguration: Configuration? = null
    private set

  /**
   * Only records the application; no listener runs, unlike Expo's dispatcher.
   */
  fun onApplicationCreate(application: Application) {
    createdApplication = application
  }

  /**
   * The application argument is ignored, and the configuration is kept as the same object, so
   * tests can compare identity.
   */
  fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    changedConfiguration = newConfig
  }
}
