/*
 * Builds a new PreferenciasVisuales on every get() from the Context its cc4 yields. Each instance
 * reads the preferences in its constructor and keeps its own in-memory holder, so elegirAcento on
 * one instance does not update the others.
 */
package com.example.aulavirtualapp.data.prefs;

import android.content.Context;

import unnamed.cc4;

public final class PreferenciasVisuales_Factory implements cc4 {
  private final cc4 ctxProvider;

  private PreferenciasVisuales_Factory(cc4 ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PreferenciasVisuales get() {
    return newInstance((Context) ctxProvider.get());
  }

  public static PreferenciasVisuales_Factory create(cc4 ctxProvider) {
    return new PreferenciasVisuales_Factory(ctxProvider);
  }

  public static PreferenciasVisuales newInstance(Context ctx) {
    return new PreferenciasVisuales(ctx);
  }
}
