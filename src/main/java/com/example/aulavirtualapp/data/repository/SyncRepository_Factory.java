/*
 * Builds SyncRepository objects from a Context and an ActividadDao. TareasRepository_Factory asks
 * for the same DAO type. Each get() reads both stored cc4 providers, casts the values and returns
 * a new repository.
 */
package com.example.aulavirtualapp.data.repository;

import android.content.Context;

import com.example.aulavirtualapp.ActividadDao;

import unnamed.cc4;

public final class SyncRepository_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 actividadDaoProvider;

  private SyncRepository_Factory(cc4 ctxProvider,
      cc4 actividadDaoProvider) {
    this.ctxProvider = ctxProvider;
    this.actividadDaoProvider = actividadDaoProvider;
  }

  @Override
  public SyncRepository get() {
    // The DAO is taken from actividadDaoProvider on every call, so whether the DAO is shared
    // depends on that provider.
    return newInstance((Context) ctxProvider.get(), (ActividadDao) actividadDaoProvider.get());
  }

  public static SyncRepository_Factory create(cc4 ctxProvider,
      cc4 actividadDaoProvider) {
    return new SyncRepository_Factory(ctxProvider, actividadDaoProvider);
  }

  public static SyncRepository newInstance(Context ctx, ActividadDao actividadDao) {
    return new SyncRepository(ctx, actividadDao);
  }
}
