/*
 * Exposes HorarioViewModel's KeyModule constant as a Provider of Boolean; create returns the
 * single instance from InstanceHolder rather than building a new one.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import unnamed.Provider;

public final class HorarioViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static HorarioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HorarioViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized, so every create call returns this same
     * object.
     */
    static final HorarioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HorarioViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
