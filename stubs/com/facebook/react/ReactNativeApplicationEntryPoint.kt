// Stand-in for React Native's ReactNativeApplicationEntryPoint. The native libraries load only on
// a device; loading here turns on the new architecture.
package com.facebook.react

import android.content.Context
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

object ReactNativeApplicationEntryPoint {
  /**
   * The context is ignored here and only fabricEnabled is set, so repeated calls just set it
   * again.
   */
  fun loadReactNative(context: Context) {
    DefaultNewArchitectureEntryPoint.fabricEnabled = true
  }
}
