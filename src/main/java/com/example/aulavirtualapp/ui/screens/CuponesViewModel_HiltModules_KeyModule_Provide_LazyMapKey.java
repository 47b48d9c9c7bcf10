/*
 * Keeps CuponesViewModel's fully qualified class name as a string key, next to a static field
 * typed CuponesViewModel.
 */
package com.example.aulavirtualapp.ui.screens;

public final class CuponesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CuponesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.screens.CuponesViewModel";
}
