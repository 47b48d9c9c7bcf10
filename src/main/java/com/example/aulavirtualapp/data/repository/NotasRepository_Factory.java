/*
 * Builds NotasRepository objects from a Context and a NotasDao, each read from its own stored cc4.
 * Each get() calls both providers and returns a new repository through newInstance.
 */
package com.example.aulavirtualapp.data.repository;

import android.content.Context;

import com.example.aulavirtualapp.NotasDao;

import unnamed.cc4;

public final class NotasRepository_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 daoProvider;

  private NotasRepository_Factory(cc4 ctxProvider, cc4 daoProvider) {
    this.ctxProvider = ctxProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public NotasRepository get() {
    return newInstance((Context) ctxProvider.get(), (NotasDao) daoProvider.get());
  }

  public static NotasRepository_Factory create(cc4 ctxProvider,
      cc4 daoProvider) {
    return new NotasRepository_Factory(ctxProvider, daoProvider);
  }

  public static NotasRepository newInstance(Context ctx, NotasDao dao) {
    // Builds the repository directly from dependencies the caller already holds.
    return new NotasRepository(ctx, dao);
  }
}
