/*
 * Exposes setMode to JavaScript, which stores light, dark or system under the key the theme helper
 * reads and settles the promise exactly once.
 */
package com.pelderix.sitediary

import android.content.Context

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class SiteBahiThemeModule(
  reactContext: ReactApplicationContext
) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "SiteBahiTheme"

  @ReactMethod
  fun setMode(mode: String, promise: Promise) {
    try {
      if (mode !in setOf("light", "dark", "system")) {
        promise.reject("theme_update_failed", "Unknown theme preference")
        return
      }
      val saved = reactApplicationContext
        .getSharedPreferences("sitebahi_theme", Context.MODE_PRIVATE)
        .edit()
        .putString("mode", mode)
        .commit()
      // commit writes synchronously and returns whether the write succeeded, so the promise
      // settles only after the outcome is known.
      if (!saved) {
        promise.reject("theme_update_failed", "Theme preference could not be saved")
        return
      }
      promise.resolve(null)
    } catch (error: Exception) {
      // Thrown exceptions reject with the same code as the validation and save failures.
      promise.reject("theme_update_failed", error.message, error)
    }
  }
}
