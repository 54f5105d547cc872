// Stand-in for React Native's generated PackageList: the autolinked packages, none here.
package com.facebook.react;

import android.app.Application;
import java.util.ArrayList;

public class PackageList {
  public PackageList(Application application) {
  }

  public ArrayList<ReactPackage> getPackages() {
    // Always empty here; React Native's generated list always holds at least its main package.
    return new ArrayList<>();
  }
}
