/*
 * Stores HorarioViewModel's fully qualified class name as a string key, with a field of that type.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class HorarioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.HorarioViewModel";

  static HorarioViewModel keepFieldType;
}
