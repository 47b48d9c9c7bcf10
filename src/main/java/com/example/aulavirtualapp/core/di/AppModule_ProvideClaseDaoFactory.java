/*
 * Resolves ClaseDao lazily: each get asks the database provider for an AppDatabase and passes it
 * through the static provideClaseDao. That method can also be called directly with a database, and
 * its result goes through n17.b before return.
 */
package com.example.aulavirtualapp.core.di;

import com.example.aulavirtualapp.AppDatabase;
import com.example.aulavirtualapp.ClaseDao;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvideClaseDaoFactory implements cc4 {
  private final cc4 dbProvider;

  private AppModule_ProvideClaseDaoFactory(cc4 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ClaseDao get() {
    return provideClaseDao((AppDatabase) dbProvider.get());
  }

  public static AppModule_ProvideClaseDaoFactory create(cc4 dbProvider) {
    return new AppModule_ProvideClaseDaoFactory(dbProvider);
  }

  public static ClaseDao provideClaseDao(AppDatabase db) {
    ClaseDao dao = AppModule.INSTANCE.provideClaseDao(db);
    n17.b(dao);
    return dao;
  }
}
