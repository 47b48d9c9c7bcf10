/*
 * Supplies KeyModule's boolean through the cc4 interface. get delegates to the static provide,
 * which returns KeyModule.provide().
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.cc4;

public final class BienvenidaViewModel_HiltModules_KeyModule_ProvideFactory implements cc4 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BienvenidaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BienvenidaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single factory instance the first time create reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final BienvenidaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BienvenidaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
