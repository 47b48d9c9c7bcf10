/*
 * Builds AuthRepository objects from three stored cc4 providers. create only keeps the providers.
 * Each get() call asks them, in argument order, for a Context, a SecurityManager and an
 * IdentidadUseCase, casts each value, and passes them to newInstance. Every get() therefore makes
 * a new repository and queries all three providers again.
 */
package com.example.aulavirtualapp.data.repository;

import android.content.Context;

import com.example.aulavirtualapp.core.security.SecurityManager;
import com.example.aulavirtualapp.domain.usecase.IdentidadUseCase;

import unnamed.cc4;

public final class AuthRepository_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 securityProvider;

  private final cc4 identidadProvider;

  private AuthRepository_Factory(cc4 ctxProvider,
      cc4 securityProvider, cc4 identidadProvider) {
    this.ctxProvider = ctxProvider;
    this.securityProvider = securityProvider;
    this.identidadProvider = identidadProvider;
  }

  @Override
  public AuthRepository get() {
    // If a provider returns an object of the wrong type, the cast throws ClassCastException before
    // any repository is built.
    return newInstance((Context) ctxProvider.get(), (SecurityManager) securityProvider.get(),
        (IdentidadUseCase) identidadProvider.get());
  }

  public static AuthRepository_Factory create(cc4 ctxProvider,
      cc4 securityProvider, cc4 identidadProvider) {
    return new AuthRepository_Factory(ctxProvider, securityProvider, identidadProvider);
  }

  /**
   * The static newInstance skips the providers, so code that already holds the three dependencies
   * can build a repository directly.
   */
  public static AuthRepository newInstance(Context ctx, SecurityManager security,
      IdentidadUseCase identidadUseCase) {
    return new AuthRepository(ctx, security, identidadUseCase);
  }
}
