/*
 * Robolectric checks of MainActivity as Android reaches it: launch resolves each intent to the
 * activity the manifest names and runs it through setup. The tests cover three things. The first
 * is the launch wiring, read by reflection from private delegate fields. The second is a length
 * and percent-sign limit on pelderix links, and the third is back handling on the current SDK and
 * with SDK_INT forced to R.
 */
package com.pelderix.sitediary

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication

  /** Launches the activity that the manifest names for the intent, as Android does. */
  @Suppress("UNCHECKED_CAST")
  private fun launch(intent: Intent): ActivityController<MainActivity> {
    val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    // setup runs create, start and resume, so onCreate has already handled the intent before the
    // test reads it.
    return Robolectric.buildActivity(Class.forName(name) as Class<MainActivity>, intent).setup()
  }

  private fun launcherIntent() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

  private fun link(text: String) = Intent(Intent.ACTION_VIEW, Uri.parse(text))

  /** A pelderix link of the given length holding the given number of '%'. */
  private fun pelderixLink(length: Int, percents: Int = 0) =
    link("pelderix://e/" + "%".repeat(percents) + "a".repeat(length - 13 - percents))

  @Test
  fun launcherOpensMainScreenRunningMainComponent() {
    val activity = launch(launcherIntent()).get()

    assertSame(activity, SplashScreenManager.registeredActivity)
    // Expo's wrapper must enclose a default delegate whose onCreate took the application's own
    // host.
    val wrapper = ReflectionHelpers.getField<ReactActivityDelegate>(activity, "delegate")
    assertTrue(wrapper is ReactActivityDelegateWrapper)
    assertEquals("main", wrapper.mainComponentName)
    val delegate = ReflectionHelpers.getField<ReactActivityDelegate>(wrapper, "delegate")
    assertTrue(delegate is DefaultReactActivityDelegate)
    assertTrue(ReflectionHelpers.getField<Boolean>(delegate, "fabricEnabled"))
    assertSame(app.reactHost, ReflectionHelpers.getField(delegate, "reactHost"))
  }

  @Test
  fun linkGuardClearsOnlyOversizedPelderixLinks() {
    assertNull(launch(pelderixLink(2049)).get().intent.data)
    // This link is 13 + 64 + 1971 characters, so both the length bound and the percent bound are
    // inclusive.
    val controller = launch(pelderixLink(2048, percents = 64))
    assertEquals(2048, controller.get().intent.data.toString().length)

    for (tooBig in listOf(pelderixLink(2049), pelderixLink(100, percents = 65))) {
      // newIntent must clear the data on the passed intent itself, since that object is what the
      // check reads.
      controller.newIntent(tooBig)
      assertNull(tooBig.data)
    }
    // The link is 10 + 3000 = 3010 characters and stays whole, so other schemes are not limited.
    val otherScheme = link("https://e/" + "%".repeat(3000))
    controller.newIntent(otherScheme)
    assertEquals(3010, otherScheme.dataString!!.length)
    controller.newIntent(Intent())
  }

  @Test
  fun backFinishesOnNewAndroidAndMovesTaskBackOnAndroid11() {
    val current = launch(launcherIntent()).get()
    current.onBackPressed()
    assertTrue(current.isFinishing)

    val sdk = Build.VERSION.SDK_INT
    // SDK_INT is static, so finally restores it for later tests in the process.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
    try {
      val old = launch(launcherIntent()).get()
      old.onBackPressed()
      // At R, back moves the task behind instead of finishing the activity.
      assertTrue(shadowOf(old).isTaskMovedToBack)
      assertFalse(old.isFinishing)
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    }
  }
}
