/*
 * Records the fully qualified name of NotasViewModel as a string, next to a static field declared
 * with that type.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class NotasViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotasViewModel keepFieldType;

  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.NotasViewModel";
}
