/*
 * Returns a new unauthenticated OkHttpClient from each get, delegating to AppModule.INSTANCE.
 * Because it has no dependencies, create hands out one shared factory held in InstanceHolder,
 * which the JVM initializes on first use of that holder class.
 */
package com.example.aulavirtualapp.core.di;

import okhttp3.OkHttpClient;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvidePublicHttpClientFactory implements cc4 {
  @Override
  public OkHttpClient get() {
    return providePublicHttpClient();
  }

  public static AppModule_ProvidePublicHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providePublicHttpClient() {
    OkHttpClient client = AppModule.INSTANCE.providePublicHttpClient();
    n17.b(client);
    return client;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvidePublicHttpClientFactory INSTANCE = new AppModule_ProvidePublicHttpClientFactory();

    private InstanceHolder() {
    }
  }
}
