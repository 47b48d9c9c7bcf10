/*
 * Exposes KeyModule.provide through cc4: get() boxes the result of provide(), which forwards to
 * TareasViewModel_HiltModules.KeyModule.provide and so always yields true.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import unnamed.cc4;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TareasViewModel_HiltModules_KeyModule_ProvideFactory implements cc4 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TareasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TareasViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when InstanceHolder is first initialized, on the first call to create, so
  // it is built lazily and only once.
  public static final class InstanceHolder {
    static final TareasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TareasViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
