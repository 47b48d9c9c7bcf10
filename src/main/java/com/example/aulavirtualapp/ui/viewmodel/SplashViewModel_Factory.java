/*
 * Builds SplashViewModel instances from three cc4 sources given once to create: a Context, an
 * AuthRepository and a VerificarActualizacionUseCase. Each get() reads all three sources and
 * passes them to newInstance, which calls the constructor in that order.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import android.content.Context;

import com.example.aulavirtualapp.data.repository.AuthRepository;
import com.example.aulavirtualapp.domain.usecase.VerificarActualizacionUseCase;

import unnamed.cc4;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashViewModel_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 authProvider;

  private final cc4 verificarActualizacionProvider;

  private SplashViewModel_Factory(cc4 ctxProvider,
      cc4 authProvider,
      cc4 verificarActualizacionProvider) {
    this.ctxProvider = ctxProvider;
    this.authProvider = authProvider;
    this.verificarActualizacionProvider = verificarActualizacionProvider;
  }

  @Override
  public SplashViewModel get() {
    // Sources are read context first, then auth, then the update check. Each value is cast to its
    // parameter type, so a source that yields the wrong type throws ClassCastException before
    // construction.
    return newInstance((Context) ctxProvider.get(), (AuthRepository) authProvider.get(), (VerificarActualizacionUseCase) verificarActualizacionProvider.get());
  }

  public static SplashViewModel_Factory create(cc4 ctxProvider,
      cc4 authProvider,
      cc4 verificarActualizacionProvider) {
    return new SplashViewModel_Factory(ctxProvider, authProvider, verificarActualizacionProvider);
  }

  // Can also be called directly with ready objects; the arguments reach the SplashViewModel
  // constructor unchanged and in the same order.
  public static SplashViewModel newInstance(Context ctx, AuthRepository auth,
      VerificarActualizacionUseCase verificarActualizacion) {
    return new SplashViewModel(ctx, auth, verificarActualizacion);
  }
}
