package com.pelderix.sitediary

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate

import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(SiteBahiThemeContext.wrap(newBase))
  }

  /**
   * Only links with the "pelderix" scheme are checked; null data and other schemes pass untouched.
   * A link longer than 2048 characters or with more than 64 '%' escapes has its data cleared, so
   * the activity still opens, just without the link.
   */
  private fun guardIncomingSiteBahiLink(incomingIntent: Intent?) {
    val incomingUri = incomingIntent?.data ?: return
    if (!incomingUri.scheme.equals("pelderix", ignoreCase = true)) return

    val rawUri = incomingUri.toString()
    val percentEncodedOctets = rawUri.count { it == '%' }
    if (rawUri.length > 2048 || percentEncodedOctets > 64) {
      Log.w("SiteBahiLinkGuard", "Ignored custom link outside supported size limits")
      incomingIntent.data = null
    }
  }

  override fun onNewIntent(incomingIntent: Intent) {
    // Runs before super so the superclass only ever receives the filtered intent.
    guardIncomingSiteBahiLink(incomingIntent)
    super.onNewIntent(incomingIntent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The launch intent is filtered before super.onCreate, matching onNewIntent, so both entry
    // paths apply the same limits.
    guardIncomingSiteBahiLink(intent)
    SplashScreenManager.registerOnActivity(this)
    // Saved instance state is deliberately not restored.
    super.onCreate(null)
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "main"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      ReactActivityDelegateWrapper(
          this,
          true,
          object : DefaultReactActivityDelegate(
              this,
              mainComponentName,
              fabricEnabled
          ){})

  /**
   * Align the back button behavior with Android S
   * where moving root activities to background instead of finishing activities.
   */
  override fun invokeDefaultOnBackPressed() {
    // On Android 11 and below, back on a root activity sends the task to the background instead of
    // finishing it. moveTaskToBack returns false for non-root activities, which then finish
    // normally.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      if (!moveTaskToBack(false)) {
        // For non-root activities, use the default implementation to finish them.
        super.invokeDefaultOnBackPressed()
      }
      return
    }

    super.invokeDefaultOnBackPressed()
  }
}
