/*
 * Holds DashboardViewModel's fully qualified class name as a string key, beside a field of that
 * type.
 */
package com.example.aulavirtualapp.ui.viewmodel;

public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel";

  static DashboardViewModel keepFieldType;
}
