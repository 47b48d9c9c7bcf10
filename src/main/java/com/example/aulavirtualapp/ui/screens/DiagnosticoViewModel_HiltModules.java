/*
 * Groups two nested holders for DiagnosticoViewModel: an abstract binding from it to
 * BaseViewModel, and a key provider whose static method always returns true.
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.BaseViewModel;

public final class DiagnosticoViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the nested types.
   */
  private DiagnosticoViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract BaseViewModel binds(DiagnosticoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
