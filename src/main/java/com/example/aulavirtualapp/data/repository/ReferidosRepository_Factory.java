/*
 * Builds ReferidosRepository objects from a Context provider and a FirebaseProvider provider. The
 * dependencies are the same as DataRepository_Factory and B2BRepository_Factory. Each get() reads
 * both providers and builds a new repository.
 */
package com.example.aulavirtualapp.data.repository;

import android.content.Context;

import com.example.aulavirtualapp.core.firebase.FirebaseProvider;

import unnamed.cc4;

public final class ReferidosRepository_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 firebaseProvider;

  private ReferidosRepository_Factory(cc4 ctxProvider,
      cc4 firebaseProvider) {
    this.ctxProvider = ctxProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public ReferidosRepository get() {
    // The context provider is queried first, then the Firebase one. A wrong type from either
    // throws ClassCastException.
    return newInstance((Context) ctxProvider.get(), (FirebaseProvider) firebaseProvider.get());
  }

  public static ReferidosRepository_Factory create(cc4 ctxProvider,
      cc4 firebaseProvider) {
    return new ReferidosRepository_Factory(ctxProvider, firebaseProvider);
  }

  public static ReferidosRepository newInstance(Context ctx, FirebaseProvider firebase) {
    return new ReferidosRepository(ctx, firebase);
  }
}
