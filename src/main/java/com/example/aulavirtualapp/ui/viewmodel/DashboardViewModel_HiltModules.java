/*
 * Pairs two holders for DashboardViewModel: BindsModule declares it under the ViewModel type, and
 * KeyModule supplies the constant true for its key.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import unnamed.ViewModel;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DashboardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
