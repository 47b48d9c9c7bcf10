/*
 * Builds CuponesViewModel instances for dependency injection. Each get call asks both providers
 * for a Context and a DataRepository, casts them and passes them to newInstance. The constructor
 * is private, so create is the way to obtain a factory.
 */
package com.example.aulavirtualapp.ui.screens;

import android.content.Context;

import com.example.aulavirtualapp.data.repository.DataRepository;

import unnamed.cc4;

public final class CuponesViewModel_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 datosProvider;

  private CuponesViewModel_Factory(cc4 ctxProvider, cc4 datosProvider) {
    this.ctxProvider = ctxProvider;
    this.datosProvider = datosProvider;
  }

  @Override
  public CuponesViewModel get() {
    return newInstance((Context) ctxProvider.get(), (DataRepository) datosProvider.get());
  }

  public static CuponesViewModel_Factory create(cc4 ctxProvider,
      cc4 datosProvider) {
    return new CuponesViewModel_Factory(ctxProvider, datosProvider);
  }

  /**
   * Calls the constructor directly and does not go through any provider.
   */
  public static CuponesViewModel newInstance(Context ctx, DataRepository datos) {
    return new CuponesViewModel(ctx, datos);
  }
}
