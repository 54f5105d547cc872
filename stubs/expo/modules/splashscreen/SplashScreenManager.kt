// Stand-in for Expo's SplashScreenManager: the splash screen shows only on a device, so it keeps
// the activity it was registered on.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  var registeredActivity: Activity? = null
    private set

  /**
   * Only remembers the activity, replacing any earlier one; Expo's manager installs the splash
   * screen on it.
   */
  fun registerOnActivity(activity: Activity) {
    registeredActivity = activity
  }
}
