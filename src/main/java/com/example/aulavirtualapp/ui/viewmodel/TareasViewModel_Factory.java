/*
 * Builds TareasViewModel instances from two cc4 sources given once to create, one for a
 * TareasRepository and one for a SavedStateHandle. Each get() reads both sources and passes the
 * values to newInstance.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.example.aulavirtualapp.data.repository.TareasRepository;

import unnamed.cc4;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TareasViewModel_Factory implements cc4 {
  private final cc4 tareasProvider;

  // Read again on every get(), so each new view model receives whatever SavedStateHandle this
  // source yields at that moment.
  private final cc4 savedStateProvider;

  private TareasViewModel_Factory(cc4 tareasProvider,
      cc4 savedStateProvider) {
    this.tareasProvider = tareasProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public TareasViewModel get() {
    // tareasProvider is read before savedStateProvider. The casts to TareasRepository and SavedStateHandle
    // throw ClassCastException on a mismatch.
    return newInstance((TareasRepository) tareasProvider.get(), (SavedStateHandle) savedStateProvider.get());
  }

  public static TareasViewModel_Factory create(cc4 tareasProvider,
      cc4 savedStateProvider) {
    return new TareasViewModel_Factory(tareasProvider, savedStateProvider);
  }

  // Can also be called directly with a ready repository and SavedStateHandle; both are passed to
  // the constructor unchanged.
  public static TareasViewModel newInstance(TareasRepository tareas, SavedStateHandle savedState) {
    return new TareasViewModel(tareas, savedState);
  }
}
