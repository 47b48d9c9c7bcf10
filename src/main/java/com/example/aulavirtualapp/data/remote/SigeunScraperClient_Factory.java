/*
 * Builds a SigeunScraperClient on every get() from a SigeunApi and the app's SecurityManager, each
 * taken from its own cc4; newInstance calls the constructor directly.
 */
package com.example.aulavirtualapp.data.remote;

import com.example.aulavirtualapp.SigeunApi;

import unnamed.cc4;

public final class SigeunScraperClient_Factory implements cc4 {
  private final cc4 apiProvider;

  private final cc4 securityProvider;

  private SigeunScraperClient_Factory(cc4 apiProvider,
      cc4 securityProvider) {
    this.apiProvider = apiProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public SigeunScraperClient get() {
    // The fully qualified name keeps the app's SecurityManager apart from
    // java.lang.SecurityManager, which Java imports implicitly. The providers must be passed to
    // create in the order these casts expect.
    return newInstance((SigeunApi) apiProvider.get(),
        (com.example.aulavirtualapp.core.security.SecurityManager) securityProvider.get());
  }

  public static SigeunScraperClient_Factory create(cc4 apiProvider,
      cc4 securityProvider) {
    return new SigeunScraperClient_Factory(apiProvider, securityProvider);
  }

  public static SigeunScraperClient newInstance(SigeunApi api,
      com.example.aulavirtualapp.core.security.SecurityManager security) {
    return new SigeunScraperClient(api, security);
  }
}
