/*
 * Builds EntregaViewModel objects from four providers: an Android context, an ActividadDao, an
 * Analitica and a SavedStateHandle. create stores them, and each get call fetches one value from
 * each and hands all four to newInstance in constructor order. The four types all differ, so a
 * misordered argument fails to compile.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import android.content.Context;

import com.example.aulavirtualapp.ActividadDao;
import com.example.aulavirtualapp.core.analytics.Analitica;

import unnamed.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class EntregaViewModel_Factory implements Provider<EntregaViewModel> {
  private final Provider<Context> ctxProvider;

  private final Provider<ActividadDao> daoProvider;

  private final Provider<Analitica> analiticaProvider;

  /**
   * The SavedStateHandle is also fetched once per get call, so each view model receives the handle
   * this provider returns for that call.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private EntregaViewModel_Factory(Provider<Context> ctxProvider, Provider<ActividadDao> daoProvider,
      Provider<Analitica> analiticaProvider, Provider<SavedStateHandle> savedStateProvider) {
    this.ctxProvider = ctxProvider;
    this.daoProvider = daoProvider;
    this.analiticaProvider = analiticaProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public EntregaViewModel get() {
    // Fetches ctx, dao, analitica and savedState in that order; if any provider throws, no view
    // model is built.
    return newInstance(ctxProvider.get(), daoProvider.get(), analiticaProvider.get(), savedStateProvider.get());
  }

  public static EntregaViewModel_Factory create(Provider<Context> ctxProvider,
      Provider<ActividadDao> daoProvider, Provider<Analitica> analiticaProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new EntregaViewModel_Factory(ctxProvider, daoProvider, analiticaProvider, savedStateProvider);
  }

  /**
   * Passes the four values straight to the constructor; useful for callers that already hold a
   * SavedStateHandle.
   */
  public static EntregaViewModel newInstance(Context ctx, ActividadDao dao, Analitica analitica,
      SavedStateHandle savedState) {
    return new EntregaViewModel(ctx, dao, analitica, savedState);
  }
}
