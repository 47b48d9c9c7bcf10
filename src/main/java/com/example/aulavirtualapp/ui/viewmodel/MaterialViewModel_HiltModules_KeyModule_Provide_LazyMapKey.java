/*
 * Holds MaterialViewModel's fully qualified class name as a string key, beside a field typed to
 * that class.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class MaterialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel";

  static MaterialViewModel keepFieldType;
}
