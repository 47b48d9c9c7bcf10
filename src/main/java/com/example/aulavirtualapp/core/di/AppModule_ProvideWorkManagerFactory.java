/*
 * Supplies a WorkManager through the cc4 interface. get() takes a Context from the wrapped cc4 and
 * passes it to the static provideWorkManager, which gets the instance from AppModule.INSTANCE and
 * hands it to n17.b before returning it.
 */
package com.example.aulavirtualapp.core.di;

import android.content.Context;

import unnamed.cc4;
import androidx.work.WorkManager;
import unnamed.n17;

public final class AppModule_ProvideWorkManagerFactory implements cc4 {
  private final cc4 ctxProvider;

  private AppModule_ProvideWorkManagerFactory(cc4 ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager((Context) ctxProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(cc4 ctxProvider) {
    return new AppModule_ProvideWorkManagerFactory(ctxProvider);
  }

  public static WorkManager provideWorkManager(Context ctx) {
    WorkManager workManager = AppModule.INSTANCE.provideWorkManager(ctx);
    n17.b(workManager);
    return workManager;
  }
}
