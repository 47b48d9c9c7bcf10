/*
 * Records the fully qualified name of TareasViewModel as a string, next to a static field declared
 * with that type.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class TareasViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TareasViewModel keepFieldType;

  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.TareasViewModel";
}
