/*
 * Builds B2BRepository objects from a context provider and a FirebaseProvider provider. create
 * stores the two. Each get() reads both, casts them and passes them to newInstance, so each call
 * returns a new repository.
 */
package com.example.aulavirtualapp.data.repository;

import android.content.Context;

import com.example.aulavirtualapp.core.firebase.FirebaseProvider;

import unnamed.cc4;

public final class B2BRepository_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 firebaseProvider;

  private B2BRepository_Factory(cc4 ctxProvider,
      cc4 firebaseProvider) {
    this.ctxProvider = ctxProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public B2BRepository get() {
    // The context is fetched before the Firebase provider, because Java evaluates arguments from
    // left to right.
    return newInstance((Context) ctxProvider.get(), (FirebaseProvider) firebaseProvider.get());
  }

  public static B2BRepository_Factory create(cc4 ctxProvider,
      cc4 firebaseProvider) {
    return new B2BRepository_Factory(ctxProvider, firebaseProvider);
  }

  public static B2BRepository newInstance(Context ctx, FirebaseProvider firebase) {
    return new B2BRepository(ctx, firebase);
  }
}
