/*
 * Groups the Hilt module declarations for BienvenidaViewModel. BindsModule binds the view model to
 * p66, and KeyModule's provide always returns true.
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.p66;

public final class BienvenidaViewModel_HiltModules {
  private BienvenidaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract p66 binds(BienvenidaViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
