/*
 * Builds ContextoWorker instances by combining the per-call Context and WorkerParameters with a
 * FirebaseProvider fetched from an injected cc4. The constructor is private, so instances come
 * only from create.
 */
package com.example.aulavirtualapp.core.contexto;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.example.aulavirtualapp.core.firebase.FirebaseProvider;

import unnamed.cc4;

public final class ContextoWorker_Factory {
  private final cc4 firebaseProvider;

  private ContextoWorker_Factory(cc4 firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public ContextoWorker get(Context context, WorkerParameters params) {
    // The provider is queried on every call and its result is cast to FirebaseProvider; any other
    // type would throw ClassCastException here.
    return newInstance(context, params, (FirebaseProvider) firebaseProvider.get());
  }

  public static ContextoWorker_Factory create(cc4 firebaseProvider) {
    return new ContextoWorker_Factory(firebaseProvider);
  }

  public static ContextoWorker newInstance(Context context, WorkerParameters params,
      FirebaseProvider firebase) {
    return new ContextoWorker(context, params, firebase);
  }
}
