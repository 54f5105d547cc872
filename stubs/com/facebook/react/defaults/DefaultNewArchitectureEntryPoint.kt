// Stand-in for React Native's DefaultNewArchitectureEntryPoint: the release level and fabric flag.
package com.facebook.react.defaults

import com.facebook.react.common.ReleaseLevel

object DefaultNewArchitectureEntryPoint {
  lateinit var releaseLevel: ReleaseLevel
  /**
   * Set directly by loadReactNative here; React Native sets it through its load functions.
   */
  var fabricEnabled = false
    internal set
}
