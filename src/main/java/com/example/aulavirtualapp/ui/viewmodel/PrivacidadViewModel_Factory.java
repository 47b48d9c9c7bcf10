/*
 * Builds PrivacidadViewModel instances from five cc4 sources given once to create: a Context, an
 * Analitica, a ClaseDao, a NotasDao and an ActividadDao. Each get() reads every source again and
 * passes the five values to newInstance, which calls the constructor in that same order.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import android.content.Context;

import com.example.aulavirtualapp.ActividadDao;
import com.example.aulavirtualapp.ClaseDao;
import com.example.aulavirtualapp.NotasDao;
import com.example.aulavirtualapp.core.analytics.Analitica;

import unnamed.cc4;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrivacidadViewModel_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 analiticaProvider;

  private final cc4 clasesProvider;

  private final cc4 notasProvider;

  private final cc4 actividadesProvider;

  private PrivacidadViewModel_Factory(cc4 ctxProvider,
      cc4 analiticaProvider, cc4 clasesProvider,
      cc4 notasProvider, cc4 actividadesProvider) {
    this.ctxProvider = ctxProvider;
    this.analiticaProvider = analiticaProvider;
    this.clasesProvider = clasesProvider;
    this.notasProvider = notasProvider;
    this.actividadesProvider = actividadesProvider;
  }

  @Override
  public PrivacidadViewModel get() {
    // Sources are read left to right, context first and activities last. Each value is cast to its
    // parameter type, so a source that yields the wrong type throws ClassCastException before any
    // view model is built.
    return newInstance((Context) ctxProvider.get(), (Analitica) analiticaProvider.get(), (ClaseDao) clasesProvider.get(), (NotasDao) notasProvider.get(), (ActividadDao) actividadesProvider.get());
  }

  public static PrivacidadViewModel_Factory create(cc4 ctxProvider,
      cc4 analiticaProvider, cc4 clasesProvider,
      cc4 notasProvider, cc4 actividadesProvider) {
    return new PrivacidadViewModel_Factory(ctxProvider, analiticaProvider, clasesProvider, notasProvider, actividadesProvider);
  }

  // Can also be called directly with ready objects, without any cc4; the arguments go to the
  // constructor unchanged and in the same order.
  public static PrivacidadViewModel newInstance(Context ctx, Analitica analitica,
      ClaseDao clases, NotasDao notas, ActividadDao actividades) {
    return new PrivacidadViewModel(ctx, analitica, clases, notas, actividades);
  }
}
