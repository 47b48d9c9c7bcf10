/*
 * Supplies MaterialesDao by taking an AppDatabase from dbProvider on each get and asking
 * AppModule.INSTANCE for that database's DAO. The result passes through n17.b before it is
 * returned. The private constructor leaves create as the only way to obtain this factory.
 */
package com.example.aulavirtualapp.core.di;

import com.example.aulavirtualapp.AppDatabase;
import com.example.aulavirtualapp.MaterialesDao;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvideMaterialesDaoFactory implements cc4 {
  private final cc4 dbProvider;

  private AppModule_ProvideMaterialesDaoFactory(cc4 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MaterialesDao get() {
    return provideMaterialesDao((AppDatabase) dbProvider.get());
  }

  public static AppModule_ProvideMaterialesDaoFactory create(cc4 dbProvider) {
    return new AppModule_ProvideMaterialesDaoFactory(dbProvider);
  }

  public static MaterialesDao provideMaterialesDao(AppDatabase db) {
    MaterialesDao dao = AppModule.INSTANCE.provideMaterialesDao(db);
    n17.b(dao);
    return dao;
  }
}
