/*
 * Builds AnunciosViewModel objects on demand: create wraps a NotasDao provider, and each get call
 * pulls a dao from it and passes it to newInstance.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import com.example.aulavirtualapp.NotasDao;

import unnamed.Provider;

public final class AnunciosViewModel_Factory implements Provider<AnunciosViewModel> {
  private final Provider<NotasDao> daoProvider;

  private AnunciosViewModel_Factory(Provider<NotasDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AnunciosViewModel get() {
    // The provider is asked again on every call rather than once, so each view model receives
    // whatever daoProvider returns at that moment.
    return newInstance(daoProvider.get());
  }

  public static AnunciosViewModel_Factory create(Provider<NotasDao> daoProvider) {
    return new AnunciosViewModel_Factory(daoProvider);
  }

  public static AnunciosViewModel newInstance(NotasDao dao) {
    return new AnunciosViewModel(dao);
  }
}
