/*
 * Groups two nested holders for NotasViewModel, none of them instantiable. BindsModule declares an
 * abstract binds that maps a NotasViewModel to a p66, and KeyModule.provide always returns true.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import unnamed.p66;

public final class NotasViewModel_HiltModules {
  private NotasViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract p66 binds(NotasViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
