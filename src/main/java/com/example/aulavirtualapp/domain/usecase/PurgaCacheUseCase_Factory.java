/*
 * Builds PurgaCacheUseCase objects from a Context provider and a SecurityManager provider. The
 * providers are read only when get runs, context first and security second. The two results go
 * through newInstance, so every get returns a fresh use case. The constructor is private, so
 * create is the only way to obtain the factory.
 */
package com.example.aulavirtualapp.domain.usecase;

import android.content.Context;

import com.example.aulavirtualapp.core.security.SecurityManager;

import unnamed.ValueProvider;

public final class PurgaCacheUseCase_Factory implements ValueProvider {
  private final ValueProvider ctxProvider;

  private final ValueProvider securityProvider;

  private PurgaCacheUseCase_Factory(ValueProvider ctxProvider,
      ValueProvider securityProvider) {
    this.ctxProvider = ctxProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public PurgaCacheUseCase get() {
    return newInstance((Context) ctxProvider.get(), (SecurityManager) securityProvider.get());
  }

  public static PurgaCacheUseCase_Factory create(ValueProvider ctxProvider,
      ValueProvider securityProvider) {
    return new PurgaCacheUseCase_Factory(ctxProvider, securityProvider);
  }

  public static PurgaCacheUseCase newInstance(Context ctx, SecurityManager security) {
    return new PurgaCacheUseCase(ctx, security);
  }
}
