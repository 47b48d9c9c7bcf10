/*
 * Builds TareasRepository objects from a Context and an ActividadDao, each read from a stored cc4
 * on every get(). newInstance is the only place that calls the constructor.
 */
package com.example.aulavirtualapp.data.repository;

import android.content.Context;

import com.example.aulavirtualapp.ActividadDao;

import unnamed.cc4;

public final class TareasRepository_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 daoProvider;

  private TareasRepository_Factory(cc4 ctxProvider,
      cc4 daoProvider) {
    this.ctxProvider = ctxProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public TareasRepository get() {
    // Argument order follows the constructor: context first, then DAO.
    return newInstance((Context) ctxProvider.get(), (ActividadDao) daoProvider.get());
  }

  public static TareasRepository_Factory create(cc4 ctxProvider,
      cc4 daoProvider) {
    return new TareasRepository_Factory(ctxProvider, daoProvider);
  }

  public static TareasRepository newInstance(Context ctx, ActividadDao dao) {
    return new TareasRepository(ctx, dao);
  }
}
