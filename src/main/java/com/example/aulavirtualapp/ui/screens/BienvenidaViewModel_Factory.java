/*
 * Builds BienvenidaViewModel instances for dependency injection. Each get call asks both providers
 * for a Context and an Analitica, casts them and passes them to newInstance. The constructor is
 * private, so create is the way to obtain a factory.
 */
package com.example.aulavirtualapp.ui.screens;

import android.content.Context;

import com.example.aulavirtualapp.core.analytics.Analitica;

import unnamed.cc4;

public final class BienvenidaViewModel_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 analiticaProvider;

  private BienvenidaViewModel_Factory(cc4 ctxProvider,
      cc4 analiticaProvider) {
    this.ctxProvider = ctxProvider;
    this.analiticaProvider = analiticaProvider;
  }

  @Override
  public BienvenidaViewModel get() {
    return newInstance((Context) ctxProvider.get(), (Analitica) analiticaProvider.get());
  }

  public static BienvenidaViewModel_Factory create(cc4 ctxProvider,
      cc4 analiticaProvider) {
    return new BienvenidaViewModel_Factory(ctxProvider, analiticaProvider);
  }

  /**
   * Calls the constructor directly and does not go through any provider.
   */
  public static BienvenidaViewModel newInstance(Context ctx, Analitica analitica) {
    return new BienvenidaViewModel(ctx, analitica);
  }
}
