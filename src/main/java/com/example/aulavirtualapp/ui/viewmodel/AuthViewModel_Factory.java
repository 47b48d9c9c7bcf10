/*
 * Creates AuthViewModel objects from two providers: create stores an AuthRepository provider and
 * an Analitica provider, and get asks each for a value and passes both to newInstance.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import com.example.aulavirtualapp.core.analytics.Analitica;
import com.example.aulavirtualapp.data.repository.AuthRepository;

import unnamed.Provider;

public final class AuthViewModel_Factory implements Provider<AuthViewModel> {
  private final Provider<AuthRepository> authProvider;

  private final Provider<Analitica> analiticaProvider;

  private AuthViewModel_Factory(Provider<AuthRepository> authProvider,
      Provider<Analitica> analiticaProvider) {
    this.authProvider = authProvider;
    this.analiticaProvider = analiticaProvider;
  }

  @Override
  public AuthViewModel get() {
    // Both providers are queried on every call, so whether two view models share a repository or
    // analytics object depends only on what those providers return. Arguments go in constructor
    // order, auth first and then analitica.
    return newInstance(authProvider.get(), analiticaProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthRepository> authProvider,
      Provider<Analitica> analiticaProvider) {
    return new AuthViewModel_Factory(authProvider, analiticaProvider);
  }

  /**
   * Direct construction path that skips the providers, usable when the caller already holds both
   * dependencies.
   */
  public static AuthViewModel newInstance(AuthRepository auth, Analitica analitica) {
    return new AuthViewModel(auth, analitica);
  }
}
