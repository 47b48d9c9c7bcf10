/*
 * Keeps AnunciosViewModel's fully qualified class name as a string key, beside a field typed to
 * that class.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class AnunciosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel";

  static AnunciosViewModel keepFieldType;
}
