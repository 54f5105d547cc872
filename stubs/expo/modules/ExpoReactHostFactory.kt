// Stand-in for Expo's ExpoReactHostFactory: builds the React host from the package list.
package expo.modules

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object ExpoReactHostFactory {
  /**
   * The context is ignored and the list becomes the host's packages as is; Expo's factory also
   * sets up bundle loading and the JavaScript runtime.
   */
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
    ReactHost(packageList)
}
