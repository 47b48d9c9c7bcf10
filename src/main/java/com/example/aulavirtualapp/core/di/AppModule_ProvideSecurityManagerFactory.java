/*
 * Returns a SecurityManager on each get by fetching a Context from ctxProvider and delegating to
 * AppModule.INSTANCE, which constructs a new manager per call. The result passes through n17.b
 * before return, and this factory is only built through create.
 */
package com.example.aulavirtualapp.core.di;

import android.content.Context;

import com.example.aulavirtualapp.core.security.SecurityManager;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvideSecurityManagerFactory implements cc4 {
  private final cc4 ctxProvider;

  private AppModule_ProvideSecurityManagerFactory(cc4 ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SecurityManager get() {
    return provideSecurityManager((Context) ctxProvider.get());
  }

  public static AppModule_ProvideSecurityManagerFactory create(cc4 ctxProvider) {
    return new AppModule_ProvideSecurityManagerFactory(ctxProvider);
  }

  public static SecurityManager provideSecurityManager(Context ctx) {
    SecurityManager manager = AppModule.INSTANCE.provideSecurityManager(ctx);
    n17.b(manager);
    return manager;
  }
}
