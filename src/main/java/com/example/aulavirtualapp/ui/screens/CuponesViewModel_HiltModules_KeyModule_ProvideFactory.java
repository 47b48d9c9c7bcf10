/*
 * Supplies the boolean from CuponesViewModel_HiltModules.KeyModule.provide() through the
 * InstanceProvider interface, with one shared factory object.
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.InstanceProvider;

public final class CuponesViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean.
    return provide();
  }

  public static CuponesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when InstanceHolder is first initialized, so every create() call returns
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CuponesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CuponesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CuponesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
