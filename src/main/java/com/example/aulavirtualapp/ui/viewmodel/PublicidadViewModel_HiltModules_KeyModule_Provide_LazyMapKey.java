/*
 * Records the fully qualified name of PublicidadViewModel as a string, next to a static field
 * declared with that type.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class PublicidadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PublicidadViewModel keepFieldType;

  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel";
}
