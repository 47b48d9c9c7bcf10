/*
 * Produces HorarioViewModel objects: create stores a HorarioRepository provider, and each get call
 * fetches a repository from it and builds the view model through newInstance.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import com.example.aulavirtualapp.data.repository.HorarioRepository;

import unnamed.Provider;

public final class HorarioViewModel_Factory implements Provider<HorarioViewModel> {
  private final Provider<HorarioRepository> horarioProvider;

  private HorarioViewModel_Factory(Provider<HorarioRepository> horarioProvider) {
    this.horarioProvider = horarioProvider;
  }

  @Override
  public HorarioViewModel get() {
    // Resolves the repository on every call rather than once in the constructor, so the factory
    // itself holds no repository.
    return newInstance(horarioProvider.get());
  }

  public static HorarioViewModel_Factory create(Provider<HorarioRepository> horarioProvider) {
    return new HorarioViewModel_Factory(horarioProvider);
  }

  public static HorarioViewModel newInstance(HorarioRepository horario) {
    return new HorarioViewModel(horario);
  }
}
