// Stand-in for React Native's ReactHost, whose JavaScript engine loads only on a device. It keeps
// the packages that turn into the native modules JavaScript calls.
package com.facebook.react

/**
 * A plain holder of packages here; React Native's ReactHost is an interface.
 */
class ReactHost(val packages: List<ReactPackage>)
