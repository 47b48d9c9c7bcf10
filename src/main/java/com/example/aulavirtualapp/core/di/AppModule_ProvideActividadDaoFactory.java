/*
 * Supplies ActividadDao on demand. Each get pulls an AppDatabase from the injected cc4, casts it
 * and hands it to provideActividadDao, which asks AppModule.INSTANCE for the DAO. The constructor
 * is private, so create is the only way to build the factory.
 */
package com.example.aulavirtualapp.core.di;

import com.example.aulavirtualapp.ActividadDao;
import com.example.aulavirtualapp.AppDatabase;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvideActividadDaoFactory implements cc4 {
  private final cc4 dbProvider;

  private AppModule_ProvideActividadDaoFactory(cc4 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ActividadDao get() {
    return provideActividadDao((AppDatabase) dbProvider.get());
  }

  public static AppModule_ProvideActividadDaoFactory create(cc4 dbProvider) {
    return new AppModule_ProvideActividadDaoFactory(dbProvider);
  }

  public static ActividadDao provideActividadDao(AppDatabase db) {
    ActividadDao dao = AppModule.INSTANCE.provideActividadDao(db);
    n17.b(dao);
    return dao;
  }
}
