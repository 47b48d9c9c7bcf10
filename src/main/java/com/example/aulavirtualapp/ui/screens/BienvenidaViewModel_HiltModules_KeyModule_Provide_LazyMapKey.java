/*
 * Holds BienvenidaViewModel's fully qualified class name as a string key, plus a typed field.
 */
package com.example.aulavirtualapp.ui.screens;

public final class BienvenidaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.screens.BienvenidaViewModel";

  static BienvenidaViewModel keepFieldType;
}
