/*
 * Robolectric checks of MainApplication and the saved theme mode it applies at start. A mode is
 * saved through SiteBahiThemeModule.setMode as JavaScript would send it. newProcess then resets
 * what SiteBahiThemeContext kept, so the next start reads the saved mode afresh. Tests start a
 * fresh application or activity and compare the night bits of its configuration and AppCompat's
 * default night mode. They also check how a configuration change is passed on.
 */
package com.pelderix.sitediary

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Configuration.*
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import expo.modules.ApplicationLifecycleDispatcher
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val answers = mutableListOf<String>()
  /**
   * Each reply is logged as resolved or as the reject code, so a test can check both the order and
   * the kind of replies.
   */
  private val promise = object : Promise {
    override fun resolve(value: Any?) { answers += "resolved" }
    override fun reject(code: String, message: String?) { answers += code }
    override fun reject(code: String, message: String?, throwable: Throwable?) { answers += code }
  }

  /** Forgets the preference read by this process, as a new process would. */
  @After
  fun newProcess() {
    ReflectionHelpers.setField(SiteBahiThemeContext, "launchPreference", null)
    ReflectionHelpers.setField(SiteBahiThemeContext, "frameworkOverrideCleared", false)
  }

  /** Saves the mode as JavaScript does, through the app's own module. */
  private fun save(mode: String) = SiteBahiThemeModule(ReactApplicationContext(app)).setMode(mode, promise)

  private fun nightBits(context: Context) = context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK

  /** A new MainApplication attached to a base context, as Android starts it. */
  private fun startedApplication() = MainApplication().also {
    // attachBaseContext is protected, hence the reflective call; the saved mode must already shape
    // the resources it leaves behind.
    ReflectionHelpers.callInstanceMethod<Unit>(it, "attachBaseContext", ClassParameter.from(Context::class.java, app.baseContext))
  }

  private fun startedActivity(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  @Test
  fun startLoadsReactNativeAndBuildsHostWithThemePackage() {
    // The shared app started before the test, so these check what its onCreate left, including a
    // host holding exactly one package.
    assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
    assertTrue(DefaultNewArchitectureEntryPoint.fabricEnabled)
    assertSame(app, ApplicationLifecycleDispatcher.createdApplication)
    assertTrue(app.reactHost.packages.single() is SiteBahiThemePackage)
  }

  @Test
  fun javaScriptSetsModeThroughReactHost() {
    // single fails unless exactly one module across all packages is named SiteBahiTheme.
    val module = app.reactHost.packages.flatMap { it.createNativeModules(ReactApplicationContext(app)) }
      .single { it.name == "SiteBahiTheme" }
    val setMode = module.javaClass.getMethod("setMode", String::class.java, Promise::class.java)
    assertTrue(setMode.isAnnotationPresent(ReactMethod::class.java))

    setMode.invoke(module, "dark", promise)
    setMode.invoke(module, "sepia", promise)

    // dark resolves and the unknown sepia is rejected with theme_update_failed, in call order.
    assertEquals(listOf("resolved", "theme_update_failed"), answers)
    newProcess()
    // Configuration() starts with uiMode 0, so only the night bit from the kept dark mode shows;
    // the rejected sepia did not overwrite it.
    assertEquals(UI_MODE_NIGHT_YES, SiteBahiThemeContext.configuration(app, Configuration()).uiMode)
  }

  @Test
  fun savedModeSetsNightModeAtNextStart() {
    for ((mode, night, appCompatMode) in listOf(
      Triple("light", UI_MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_NO),
      Triple("dark", UI_MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_YES),
    )) {
      // The qualifiers oppose each saved mode, so a pass shows the saved mode overriding the
      // device.
      RuntimeEnvironment.setQualifiers(if (mode == "light") "night" else "notnight")
      save(mode)
      newProcess()
      assertEquals(night, nightBits(startedApplication()))
      assertEquals(night, nightBits(startedActivity()))
      assertEquals(appCompatMode, AppCompatDelegate.getDefaultNightMode())
    }

    RuntimeEnvironment.setQualifiers("night")
    save("system")
    newProcess()
    // With system saved, the device's night qualifier decides.
    assertEquals(UI_MODE_NIGHT_YES, nightBits(startedActivity()))
    assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    // Saving light without a new process leaves night in place, because the mode read at start
    // holds until the process is replaced.
    save("light")
    assertEquals(UI_MODE_NIGHT_YES, nightBits(startedActivity()))
  }

  @Test
  fun configurationChangeHandsOnAdjustedCopy() {
    save("dark")
    newProcess()
    val given = Configuration(app.resources.configuration).apply { uiMode = UI_MODE_NIGHT_NO or UI_MODE_TYPE_NORMAL }
    var framework: Configuration? = null
    app.registerComponentCallbacks(object : ComponentCallbacks {
      override fun onConfigurationChanged(newConfig: Configuration) { framework = newConfig }
      override fun onLowMemory() {}
    })

    app.onConfigurationChanged(given)

    // The caller's object stays as given. Expo's dispatcher and the framework callbacks share one
    // adjusted copy, which keeps the type bits but takes night from the saved dark mode.
    assertEquals(UI_MODE_NIGHT_NO or UI_MODE_TYPE_NORMAL, given.uiMode)
    assertSame(ApplicationLifecycleDispatcher.changedConfiguration, framework)
    assertEquals(UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL, framework!!.uiMode)
    assertEquals(UI_MODE_NIGHT_YES, nightBits(app))
  }
}
