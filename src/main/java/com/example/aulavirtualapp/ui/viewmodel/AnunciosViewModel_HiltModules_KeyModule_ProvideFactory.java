/*
 * Exposes KeyModule's constant as a Provider of Boolean; create returns one shared instance held
 * in InstanceHolder rather than building a new one.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import unnamed.Provider;

public final class AnunciosViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static AnunciosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnunciosViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized, so every create call returns this same
     * object.
     */
    static final AnunciosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnunciosViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
