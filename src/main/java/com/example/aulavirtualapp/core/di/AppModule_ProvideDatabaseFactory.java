/*
 * Produces an AppDatabase from a Context drawn from ctxProvider on each get, delegating
 * construction, migration setup included, to AppModule.INSTANCE. The result passes through n17.b
 * before it is returned, and instances of this factory come only from create.
 */
package com.example.aulavirtualapp.core.di;

import android.content.Context;

import com.example.aulavirtualapp.AppDatabase;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvideDatabaseFactory implements cc4 {
  private final cc4 ctxProvider;

  private AppModule_ProvideDatabaseFactory(cc4 ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase((Context) ctxProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(cc4 ctxProvider) {
    return new AppModule_ProvideDatabaseFactory(ctxProvider);
  }

  public static AppDatabase provideDatabase(Context ctx) {
    AppDatabase database = AppModule.INSTANCE.provideDatabase(ctx);
    n17.b(database);
    return database;
  }
}
