/*
 * Builds PublicidadViewModel instances from two cc4 sources given once to create, one for a
 * B2BRepository and one for an Analitica. Each get() reads both sources and passes the values to
 * newInstance.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import com.example.aulavirtualapp.core.analytics.Analitica;
import com.example.aulavirtualapp.data.repository.B2BRepository;

import unnamed.cc4;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PublicidadViewModel_Factory implements cc4 {
  private final cc4 b2bProvider;

  private final cc4 analiticaProvider;

  private PublicidadViewModel_Factory(cc4 b2bProvider,
      cc4 analiticaProvider) {
    this.b2bProvider = b2bProvider;
    this.analiticaProvider = analiticaProvider;
  }

  @Override
  public PublicidadViewModel get() {
    // The repository source is read before the analytics source. A value of the wrong type throws
    // ClassCastException at the cast.
    return newInstance((B2BRepository) b2bProvider.get(), (Analitica) analiticaProvider.get());
  }

  public static PublicidadViewModel_Factory create(cc4 b2bProvider,
      cc4 analiticaProvider) {
    return new PublicidadViewModel_Factory(b2bProvider, analiticaProvider);
  }

  public static PublicidadViewModel newInstance(B2BRepository b2b, Analitica analitica) {
    return new PublicidadViewModel(b2b, analitica);
  }
}
