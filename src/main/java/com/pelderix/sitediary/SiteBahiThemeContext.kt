/*
 * Forces the app's night mode from a choice stored in the "sitebahi_theme" shared preferences,
 * which is read once per process. wrap runs when a context is attached: it clears the platform's
 * per-app override once, sets the AppCompat default, and for light or dark returns a context
 * carrying that night flag. configuration rewrites later configuration changes the same way.
 */
package com.pelderix.sitediary

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

object SiteBahiThemeContext {
  private var frameworkOverrideCleared = false
  private var launchPreference: String? = null

  @Synchronized
  private fun preference(context: Context): String {
    // The value stays cached for the life of the process, so a mode saved later by setMode is not
    // seen until restart.
    launchPreference?.let { return it }
    val stored = context.getSharedPreferences("sitebahi_theme", Context.MODE_PRIVATE)
      .getString("mode", "system")
    // Any other stored value, including null, is treated as "system".
    return (if (stored == "light" || stored == "dark") stored else "system")
      .also { launchPreference = it }
  }

  fun configuration(context: Context, incoming: Configuration): Configuration {
    val nightMode = when (preference(context)) {
      "light" -> Configuration.UI_MODE_NIGHT_NO
      "dark" -> Configuration.UI_MODE_NIGHT_YES
      else -> return Configuration(incoming)
    }
    return Configuration(incoming).apply {
      // Only the night bits are replaced and the other bits are kept; for example,
      // NIGHT_YES|TYPE_NORMAL with a light preference becomes NIGHT_NO|TYPE_NORMAL.
      uiMode = nightMode or (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
    }
  }

  fun wrap(base: Context): Context {
    val mode = preference(base)
    clearFrameworkOverride(base)
    AppCompatDelegate.setDefaultNightMode(
      when (mode) {
        "light" -> AppCompatDelegate.MODE_NIGHT_NO
        "dark" -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
      }
    )
    // In "system" mode the base context is returned unchanged, so the device setting applies.
    if (mode == "system") return base
    return base.createConfigurationContext(configuration(base, base.resources.configuration))
  }

  private fun clearFrameworkOverride(base: Context) {
    if (frameworkOverrideCleared) return
    frameworkOverrideCleared = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      (base.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
        .setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
    }
  }

  fun updateResources(context: Context, configuration: Configuration) {
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
  }
}
