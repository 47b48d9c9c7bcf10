/*
 * Sets the App instance's five injected fields (database, session security, API, scraper client,
 * worker factory) from their providers. Instances are made only through create(), since the
 * constructor is private. injectMembers pulls one value from each provider and assigns the fields
 * in a fixed order. The static inject methods each set a single field, so a caller can also fill
 * fields one at a time.
 */
package com.example.aulavirtualapp;

import com.example.aulavirtualapp.core.security.SecurityManager;
import com.example.aulavirtualapp.data.remote.SigeunScraperClient;

import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.WorkerFactory;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<SecurityManager> sessionProvider;

  private final Provider<SigeunApi> apiProvider;

  private final Provider<SigeunScraperClient> sigeunProvider;

  private final Provider<WorkerFactory> workerFactoryProvider;

  /**
   * Holds the providers rather than the values, so nothing is resolved until injectMembers runs.
   */
  private App_MembersInjector(Provider<AppDatabase> dbProvider,
      Provider<SecurityManager> sessionProvider, Provider<SigeunApi> apiProvider,
      Provider<SigeunScraperClient> sigeunProvider, Provider<WorkerFactory> workerFactoryProvider) {
    this.dbProvider = dbProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.sigeunProvider = sigeunProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public void injectMembers(App instance) {
    // get() is called at injection time, and each provider decides whether it returns a shared
    // instance or a new one; a failure in any get() leaves the fields after it unassigned.
    injectDb(instance, dbProvider.get());
    injectSession(instance, sessionProvider.get());
    injectApi(instance, apiProvider.get());
    injectSigeun(instance, sigeunProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static MembersInjector<App> create(Provider<AppDatabase> dbProvider,
      Provider<SecurityManager> sessionProvider, Provider<SigeunApi> apiProvider,
      Provider<SigeunScraperClient> sigeunProvider, Provider<WorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(dbProvider, sessionProvider, apiProvider, sigeunProvider, workerFactoryProvider);
  }

  /**
   * These setters write the fields directly, so the App fields they touch must not be private.
   */
  public static void injectDb(App instance, AppDatabase db) {
    instance.db = db;
  }

  public static void injectSession(App instance, SecurityManager session) {
    instance.session = session;
  }

  public static void injectApi(App instance, SigeunApi api) {
    instance.api = api;
  }

  public static void injectSigeun(App instance, SigeunScraperClient sigeun) {
    instance.sigeun = sigeun;
  }

  public static void injectWorkerFactory(App instance, WorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
