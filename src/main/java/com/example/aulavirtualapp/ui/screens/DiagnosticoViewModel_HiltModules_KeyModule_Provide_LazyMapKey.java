/*
 * Keeps DiagnosticoViewModel's fully qualified class name as a string key, next to a static field
 * typed DiagnosticoViewModel.
 */
package com.example.aulavirtualapp.ui.screens;

public final class DiagnosticoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DiagnosticoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.screens.DiagnosticoViewModel";
}
