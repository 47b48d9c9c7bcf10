/*
 * Builds EstadoGlobal objects from two cc4 sources. get() takes a Context and a FirebaseProvider
 * from them and passes both to newInstance, which calls the constructor, so each get() returns a
 * new EstadoGlobal. The constructor is private, so create is the only way to get a factory.
 */
package com.example.aulavirtualapp.core.flags;

import android.content.Context;

import com.example.aulavirtualapp.core.firebase.FirebaseProvider;

import unnamed.cc4;

public final class EstadoGlobal_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 firebaseProvider;

  private EstadoGlobal_Factory(cc4 ctxProvider,
      cc4 firebaseProvider) {
    this.ctxProvider = ctxProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public EstadoGlobal get() {
    // The casts expect the first provider to yield a Context and the second a FirebaseProvider;
    // passing them to create in the other order throws ClassCastException here.
    return newInstance((Context) ctxProvider.get(), (FirebaseProvider) firebaseProvider.get());
  }

  public static EstadoGlobal_Factory create(cc4 ctxProvider,
      cc4 firebaseProvider) {
    return new EstadoGlobal_Factory(ctxProvider, firebaseProvider);
  }

  public static EstadoGlobal newInstance(Context ctx, FirebaseProvider firebaseProvider) {
    return new EstadoGlobal(ctx, firebaseProvider);
  }
}
