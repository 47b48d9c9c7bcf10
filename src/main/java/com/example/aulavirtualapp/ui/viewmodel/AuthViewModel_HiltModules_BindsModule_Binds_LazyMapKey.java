/*
 * Holds AuthViewModel's fully qualified class name as a string key, plus a field of that type.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.AuthViewModel";

  static AuthViewModel keepFieldType;
}
