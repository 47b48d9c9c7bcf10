/*
 * Builds IdentidadUseCase objects from three providers, one each for a Context, a
 * SigeunScraperClient and a DataRepository. create only stores the providers. Each call to get
 * asks every provider for its current value, casts it and passes the three to newInstance, so
 * every get returns a new use case. A provider that returns a value of the wrong type fails with
 * ClassCastException inside get, not when create runs.
 */
package com.example.aulavirtualapp.domain.usecase;

import android.content.Context;

import com.example.aulavirtualapp.data.remote.SigeunScraperClient;
import com.example.aulavirtualapp.data.repository.DataRepository;

import unnamed.ValueProvider;

public final class IdentidadUseCase_Factory implements ValueProvider {
  private final ValueProvider ctxProvider;

  private final ValueProvider scraperProvider;

  private final ValueProvider datosProvider;

  private IdentidadUseCase_Factory(ValueProvider ctxProvider,
      ValueProvider scraperProvider, ValueProvider datosProvider) {
    this.ctxProvider = ctxProvider;
    this.scraperProvider = scraperProvider;
    this.datosProvider = datosProvider;
  }

  @Override
  public IdentidadUseCase get() {
    return newInstance((Context) ctxProvider.get(), (SigeunScraperClient) scraperProvider.get(),
        (DataRepository) datosProvider.get());
  }

  public static IdentidadUseCase_Factory create(ValueProvider ctxProvider,
      ValueProvider scraperProvider, ValueProvider datosProvider) {
    return new IdentidadUseCase_Factory(ctxProvider, scraperProvider, datosProvider);
  }

  public static IdentidadUseCase newInstance(Context ctx, SigeunScraperClient scraper,
      DataRepository datos) {
    return new IdentidadUseCase(ctx, scraper, datos);
  }
}
