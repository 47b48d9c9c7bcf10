/*
 * Supplies NotasDao: each get fetches an AppDatabase from dbProvider, casts it, and lets
 * AppModule.INSTANCE return that database's DAO. The result passes through n17.b, and the factory
 * itself is built only through create.
 */
package com.example.aulavirtualapp.core.di;

import com.example.aulavirtualapp.AppDatabase;
import com.example.aulavirtualapp.NotasDao;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvideNotasDaoFactory implements cc4 {
  private final cc4 dbProvider;

  private AppModule_ProvideNotasDaoFactory(cc4 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NotasDao get() {
    return provideNotasDao((AppDatabase) dbProvider.get());
  }

  public static AppModule_ProvideNotasDaoFactory create(cc4 dbProvider) {
    return new AppModule_ProvideNotasDaoFactory(dbProvider);
  }

  public static NotasDao provideNotasDao(AppDatabase db) {
    NotasDao dao = AppModule.INSTANCE.provideNotasDao(db);
    n17.b(dao);
    return dao;
  }
}
