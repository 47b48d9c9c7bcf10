/*
 * Builds DiagnosticoViewModel objects from three providers: one for a Context, one for a
 * DataRepository and one for an EstadoGlobal. create() only stores the providers. Each get() asks
 * every provider for a value and hands the three values to newInstance, so every call builds a new
 * view model.
 */
package com.example.aulavirtualapp.ui.screens;

import android.content.Context;

import com.example.aulavirtualapp.core.flags.EstadoGlobal;
import com.example.aulavirtualapp.data.repository.DataRepository;

import unnamed.InstanceProvider;

public final class DiagnosticoViewModel_Factory implements InstanceProvider {
  private final InstanceProvider ctxProvider;

  private final InstanceProvider datosProvider;

  private final InstanceProvider estadoProvider;

  private DiagnosticoViewModel_Factory(InstanceProvider ctxProvider,
      InstanceProvider datosProvider, InstanceProvider estadoProvider) {
    this.ctxProvider = ctxProvider;
    this.datosProvider = datosProvider;
    this.estadoProvider = estadoProvider;
  }

  @Override
  public DiagnosticoViewModel get() {
    // The casts assume each provider returns the matching type. A wrong type throws
    // ClassCastException here, on the first get(), not when create() runs.
    return newInstance((Context) ctxProvider.get(), (DataRepository) datosProvider.get(),
        (EstadoGlobal) estadoProvider.get());
  }

  public static DiagnosticoViewModel_Factory create(InstanceProvider ctxProvider,
      InstanceProvider datosProvider, InstanceProvider estadoProvider) {
    return new DiagnosticoViewModel_Factory(ctxProvider, datosProvider, estadoProvider);
  }

  /**
   * Builds the view model straight from values the caller already has, without going through the
   * providers.
   */
  public static DiagnosticoViewModel newInstance(Context ctx, DataRepository datos,
      EstadoGlobal estado) {
    return new DiagnosticoViewModel(ctx, datos, estado);
  }
}
