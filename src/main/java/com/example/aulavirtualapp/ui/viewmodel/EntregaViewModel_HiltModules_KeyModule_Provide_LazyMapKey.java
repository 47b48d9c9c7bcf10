/*
 * Keeps EntregaViewModel's fully qualified class name as a string key, with a field of that type.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class EntregaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.EntregaViewModel";

  static EntregaViewModel keepFieldType;
}
