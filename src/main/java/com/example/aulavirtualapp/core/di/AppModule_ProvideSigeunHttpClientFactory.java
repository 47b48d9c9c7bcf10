/*
 * Builds the authenticated client on each get by fetching a SecurityManager from securityProvider
 * and delegating to AppModule.INSTANCE. That method wires in the timeouts, dispatcher limits,
 * connection pool and token interceptor. Every get yields a separate client with its own
 * dispatcher and connection pool.
 */
package com.example.aulavirtualapp.core.di;

import com.example.aulavirtualapp.core.security.SecurityManager;

import okhttp3.OkHttpClient;

import unnamed.cc4;
import unnamed.n17;

public final class AppModule_ProvideSigeunHttpClientFactory implements cc4 {
  private final cc4 securityProvider;

  private AppModule_ProvideSigeunHttpClientFactory(cc4 securityProvider) {
    this.securityProvider = securityProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideSigeunHttpClient((SecurityManager) securityProvider.get());
  }

  public static AppModule_ProvideSigeunHttpClientFactory create(
      cc4 securityProvider) {
    return new AppModule_ProvideSigeunHttpClientFactory(securityProvider);
  }

  public static OkHttpClient provideSigeunHttpClient(SecurityManager security) {
    OkHttpClient client = AppModule.INSTANCE.provideSigeunHttpClient(security);
    n17.b(client);
    return client;
  }
}
