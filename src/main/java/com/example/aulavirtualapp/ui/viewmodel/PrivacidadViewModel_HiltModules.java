/*
 * Groups two nested holders for PrivacidadViewModel, none of them instantiable. BindsModule
 * declares an abstract binds that maps a PrivacidadViewModel to a p66, and KeyModule.provide
 * always returns true.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import unnamed.p66;

public final class PrivacidadViewModel_HiltModules {
  private PrivacidadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract p66 binds(PrivacidadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
