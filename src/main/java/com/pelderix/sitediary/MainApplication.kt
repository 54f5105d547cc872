/*
 * Sets up the app process. Each base context is wrapped so that a saved light or dark choice
 * applies from the start. The React Native host is built lazily from the autolinked packages plus
 * the theme package. onCreate sets the release level before it loads React Native and notifies
 * Expo modules.
 */
package com.pelderix.sitediary

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory

class MainApplication : Application(), ReactApplication {

  override val reactHost: ReactHost by lazy {
    ExpoReactHostFactory.getDefaultReactHost(
      context = applicationContext,
      packageList =
        PackageList(this).packages.apply {
          // Packages that cannot be autolinked are added manually here.
          add(SiteBahiThemePackage())
        },
    )
  }

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(SiteBahiThemeContext.wrap(base))
  }

  override fun onCreate() {
    super.onCreate()
    // "stable".uppercase() gives "STABLE", which valueOf resolves; the catch falls back to the
    // same STABLE value if no constant matches.
    DefaultNewArchitectureEntryPoint.releaseLevel = try {
      ReleaseLevel.valueOf("stable".uppercase())
    } catch (e: IllegalArgumentException) {
      ReleaseLevel.STABLE
    }
    loadReactNative(this)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    // Rewriting the configuration first means super, the resource update and Expo listeners all
    // see the stored night mode rather than the system one.
    val adjustedConfiguration = SiteBahiThemeContext.configuration(this, newConfig)
    super.onConfigurationChanged(adjustedConfiguration)
    SiteBahiThemeContext.updateResources(this, adjustedConfiguration)
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, adjustedConfiguration)
  }
}
