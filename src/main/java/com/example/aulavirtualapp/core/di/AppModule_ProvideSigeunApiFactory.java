/*
 * Creates a SigeunApi on each get by taking an OkHttpClient from clientProvider and letting
 * AppModule.INSTANCE build a Retrofit instance over it. Which client arrives is decided by the
 * provider passed to create.
 */
package com.example.aulavirtualapp.core.di;

import com.example.aulavirtualapp.SigeunApi;

import okhttp3.OkHttpClient;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvideSigeunApiFactory implements cc4 {
  private final cc4 clientProvider;

  private AppModule_ProvideSigeunApiFactory(cc4 clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SigeunApi get() {
    return provideSigeunApi((OkHttpClient) clientProvider.get());
  }

  public static AppModule_ProvideSigeunApiFactory create(cc4 clientProvider) {
    return new AppModule_ProvideSigeunApiFactory(clientProvider);
  }

  public static SigeunApi provideSigeunApi(OkHttpClient client) {
    SigeunApi api = AppModule.INSTANCE.provideSigeunApi(client);
    n17.b(api);
    return api;
  }
}
