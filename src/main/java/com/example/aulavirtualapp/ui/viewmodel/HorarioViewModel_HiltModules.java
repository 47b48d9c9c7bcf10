/*
 * Pairs two holders for HorarioViewModel: BindsModule declares it under the ViewModel type, and
 * KeyModule supplies the constant true for its key.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import unnamed.ViewModel;

public final class HorarioViewModel_HiltModules {
  private HorarioViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HorarioViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
