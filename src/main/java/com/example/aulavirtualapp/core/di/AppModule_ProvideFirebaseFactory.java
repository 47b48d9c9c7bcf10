/*
 * Creates a FirebaseProvider on each get by fetching a Context from ctxProvider and delegating to
 * AppModule.INSTANCE.provideFirebase, which constructs a new one per call. The static
 * provideFirebase lets callers skip the provider when they already hold a Context.
 */
package com.example.aulavirtualapp.core.di;

import android.content.Context;

import com.example.aulavirtualapp.core.firebase.FirebaseProvider;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvideFirebaseFactory implements cc4 {
  private final cc4 ctxProvider;

  private AppModule_ProvideFirebaseFactory(cc4 ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FirebaseProvider get() {
    return provideFirebase((Context) ctxProvider.get());
  }

  public static AppModule_ProvideFirebaseFactory create(cc4 ctxProvider) {
    return new AppModule_ProvideFirebaseFactory(ctxProvider);
  }

  public static FirebaseProvider provideFirebase(Context ctx) {
    FirebaseProvider provider = AppModule.INSTANCE.provideFirebase(ctx);
    n17.b(provider);
    return provider;
  }
}
