/*
 * Pairs two holders for AnunciosViewModel: BindsModule declares the view model under the ViewModel
 * type, and KeyModule supplies the constant true read by the key factory.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import unnamed.ViewModel;

public final class AnunciosViewModel_HiltModules {
  private AnunciosViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AnunciosViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
