/*
 * Keeps CalendarioViewModel's fully qualified class name as a string key, with a field typed to
 * that class.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class CalendarioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.CalendarioViewModel";

  static CalendarioViewModel keepFieldType;
}
