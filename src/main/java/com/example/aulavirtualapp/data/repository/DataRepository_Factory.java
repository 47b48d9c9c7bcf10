/*
 * Builds DataRepository objects from a Context provider and a FirebaseProvider provider. create
 * keeps the two, and each get() reads both, casts them and forwards them to newInstance. Nothing
 * is reused between calls.
 */
package com.example.aulavirtualapp.data.repository;

import android.content.Context;

import com.example.aulavirtualapp.core.firebase.FirebaseProvider;

import unnamed.cc4;

public final class DataRepository_Factory implements cc4 {
  private final cc4 ctxProvider;

  private final cc4 firebaseProvider;

  private DataRepository_Factory(cc4 ctxProvider,
      cc4 firebaseProvider) {
    this.ctxProvider = ctxProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public DataRepository get() {
    // Each call builds a new DataRepository, so any state the repository keeps is not shared
    // between calls.
    return newInstance((Context) ctxProvider.get(), (FirebaseProvider) firebaseProvider.get());
  }

  public static DataRepository_Factory create(cc4 ctxProvider,
      cc4 firebaseProvider) {
    return new DataRepository_Factory(ctxProvider, firebaseProvider);
  }

  public static DataRepository newInstance(Context ctx, FirebaseProvider firebase) {
    return new DataRepository(ctx, firebase);
  }
}
