package com.example.aulavirtualapp.ui.state;

public final class UiStateKt {
  /** Datos crudos estén o no acompañados de un aviso. */
  public static final <T> T getDatos(UiState<? extends T> state) {
    // Offline still returns its cached data; any other state returns null.
    if (state instanceof UiState.Success) {
      return (T) ((UiState.Success) state).getData();
    }
    if (state instanceof UiState.Offline) {
      return (T) ((UiState.Offline) state).getCache();
    }
    return null;
  }
}
