/*
 * Records the fully qualified name of PrivacidadViewModel as a string, next to a static field
 * declared with that type.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class PrivacidadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PrivacidadViewModel keepFieldType;

  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel";
}
