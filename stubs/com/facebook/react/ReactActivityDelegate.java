// Stand-in for React Native's ReactActivityDelegate: runs a component on the app's React host.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {
  private final Activity activity;
  private final String mainComponentName;
  private ReactHost reactHost;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  public String getMainComponentName() {
    return mainComponentName;
  }

  /**
   * Only looks up the application's host and renders nothing, unlike React Native's delegate,
   * which loads the main component into a root view.
   */
  public void onCreate(Bundle savedInstanceState) {
    reactHost = ((ReactApplication) activity.getApplication()).getReactHost();
  }
}
