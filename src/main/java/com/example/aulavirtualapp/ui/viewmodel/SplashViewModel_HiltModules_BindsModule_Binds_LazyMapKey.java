/*
 * Records the fully qualified name of SplashViewModel as a string, next to a static field declared
 * with that type.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.SplashViewModel";
}
