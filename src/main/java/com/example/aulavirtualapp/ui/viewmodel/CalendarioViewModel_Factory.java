/*
 * Produces CalendarioViewModel objects: create stores a TareasRepository provider, and every get
 * call fetches a repository from it and builds the view model through newInstance.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import com.example.aulavirtualapp.data.repository.TareasRepository;

import unnamed.Provider;

public final class CalendarioViewModel_Factory implements Provider<CalendarioViewModel> {
  private final Provider<TareasRepository> tareasProvider;

  private CalendarioViewModel_Factory(Provider<TareasRepository> tareasProvider) {
    this.tareasProvider = tareasProvider;
  }

  @Override
  public CalendarioViewModel get() {
    // Fetches the repository anew on each call instead of caching it in this factory, so each view
    // model gets the provider's current answer.
    return newInstance(tareasProvider.get());
  }

  public static CalendarioViewModel_Factory create(Provider<TareasRepository> tareasProvider) {
    return new CalendarioViewModel_Factory(tareasProvider);
  }

  public static CalendarioViewModel newInstance(TareasRepository tareas) {
    return new CalendarioViewModel(tareas);
  }
}
