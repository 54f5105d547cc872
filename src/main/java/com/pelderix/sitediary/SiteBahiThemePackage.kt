/*
 * Hands React Native one native module: each createNativeModules call builds a new
 * SiteBahiThemeModule on the given context.
 */
package com.pelderix.sitediary

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class SiteBahiThemePackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(SiteBahiThemeModule(reactContext))
}
