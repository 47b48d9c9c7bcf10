/*
 * Creates a VersionApi on each get by taking an OkHttpClient from clientProvider and letting
 * AppModule.INSTANCE build a Retrofit instance over it. Which client is used depends solely on the
 * provider passed to create.
 */
package com.example.aulavirtualapp.core.di;

import com.example.aulavirtualapp.data.remote.VersionApi;

import okhttp3.OkHttpClient;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvideVersionApiFactory implements cc4 {
  private final cc4 clientProvider;

  private AppModule_ProvideVersionApiFactory(cc4 clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public VersionApi get() {
    return provideVersionApi((OkHttpClient) clientProvider.get());
  }

  public static AppModule_ProvideVersionApiFactory create(cc4 clientProvider) {
    return new AppModule_ProvideVersionApiFactory(clientProvider);
  }

  public static VersionApi provideVersionApi(OkHttpClient client) {
    VersionApi api = AppModule.INSTANCE.provideVersionApi(client);
    n17.b(api);
    return api;
  }
}
