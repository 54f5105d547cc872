// Stand-in for React Native's ReactActivity: the screen that hosts a JavaScript component. Its
// renderer loads only on a device, so it builds the delegate and hands the start and back to it.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
  private final ReactActivityDelegate delegate = createReactActivityDelegate();

  /**
   * Abstract here, whereas React Native's version returns null unless overridden.
   */
  protected abstract String getMainComponentName();

  protected abstract ReactActivityDelegate createReactActivityDelegate();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    delegate.onCreate(savedInstanceState);
  }

  /**
   * Back skips the delegate here and takes the default path at once; React Native first offers it
   * to the delegate and falls back only if unhandled.
   */
  @Override
  public void onBackPressed() {
    invokeDefaultOnBackPressed();
  }

  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
