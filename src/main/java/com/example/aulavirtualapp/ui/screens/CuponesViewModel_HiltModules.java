/*
 * Groups the Hilt module declarations for CuponesViewModel. BindsModule binds the view model to
 * p66, and KeyModule's provide always returns true.
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.p66;

public final class CuponesViewModel_HiltModules {
  private CuponesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract p66 binds(CuponesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
