/*
 * Builds MaterialViewModel objects from three providers: an Android context, a MaterialesDao and
 * an Analitica. create keeps the providers, and each get call asks all three for a value and
 * passes them to newInstance in constructor order.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import android.content.Context;

import com.example.aulavirtualapp.MaterialesDao;
import com.example.aulavirtualapp.core.analytics.Analitica;

import unnamed.Provider;

public final class MaterialViewModel_Factory implements Provider<MaterialViewModel> {
  /**
   * The context is held as a provider too, so the factory stores no Context of its own between
   * calls.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<MaterialesDao> daoProvider;

  private final Provider<Analitica> analiticaProvider;

  private MaterialViewModel_Factory(Provider<Context> ctxProvider,
      Provider<MaterialesDao> daoProvider, Provider<Analitica> analiticaProvider) {
    this.ctxProvider = ctxProvider;
    this.daoProvider = daoProvider;
    this.analiticaProvider = analiticaProvider;
  }

  @Override
  public MaterialViewModel get() {
    // Resolves ctx, then dao, then analitica; a failure in any one stops construction before the
    // view model exists.
    return newInstance(ctxProvider.get(), daoProvider.get(), analiticaProvider.get());
  }

  public static MaterialViewModel_Factory create(Provider<Context> ctxProvider,
      Provider<MaterialesDao> daoProvider, Provider<Analitica> analiticaProvider) {
    return new MaterialViewModel_Factory(ctxProvider, daoProvider, analiticaProvider);
  }

  /**
   * Forwards the three values directly to the constructor, skipping the providers.
   */
  public static MaterialViewModel newInstance(Context ctx, MaterialesDao dao, Analitica analitica) {
    return new MaterialViewModel(ctx, dao, analitica);
  }
}
