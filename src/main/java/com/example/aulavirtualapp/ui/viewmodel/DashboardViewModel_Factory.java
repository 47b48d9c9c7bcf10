/*
 * Assembles DashboardViewModel objects from eleven providers: the Android context, seven
 * repositories, a security manager, a scraping client and an identity use case. create stores all
 * eleven, and each get call asks every provider for one value and passes the results to
 * newInstance in a fixed order that matches the view model's constructor. All eleven parameter
 * types differ, so the compiler rejects a swapped argument. Adding a dependency means changing the
 * field list, the constructor, create, get and newInstance together.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import android.content.Context;

import com.example.aulavirtualapp.core.security.SecurityManager;
import com.example.aulavirtualapp.data.remote.SigeunScraperClient;
import com.example.aulavirtualapp.data.repository.AuthRepository;
import com.example.aulavirtualapp.data.repository.B2BRepository;
import com.example.aulavirtualapp.data.repository.DataRepository;
import com.example.aulavirtualapp.data.repository.HorarioRepository;
import com.example.aulavirtualapp.data.repository.NotasRepository;
import com.example.aulavirtualapp.data.repository.SyncRepository;
import com.example.aulavirtualapp.data.repository.TareasRepository;
import com.example.aulavirtualapp.domain.usecase.IdentidadUseCase;

import unnamed.Provider;

public final class DashboardViewModel_Factory implements Provider<DashboardViewModel> {
  /**
   * Each field holds a provider, not a value, so no dependency is resolved until get runs.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<TareasRepository> tareasProvider;

  private final Provider<HorarioRepository> horarioProvider;

  private final Provider<NotasRepository> notasProvider;

  private final Provider<SyncRepository> syncProvider;

  private final Provider<AuthRepository> authProvider;

  private final Provider<B2BRepository> b2bProvider;

  private final Provider<SecurityManager> securityProvider;

  private final Provider<SigeunScraperClient> scraperProvider;

  private final Provider<IdentidadUseCase> identidadProvider;

  private final Provider<DataRepository> datosProvider;

  /**
   * Kept private so instances come only from create; the parameter order here is the order create
   * and get rely on.
   */
  private DashboardViewModel_Factory(Provider<Context> ctxProvider,
      Provider<TareasRepository> tareasProvider, Provider<HorarioRepository> horarioProvider,
      Provider<NotasRepository> notasProvider, Provider<SyncRepository> syncProvider,
      Provider<AuthRepository> authProvider, Provider<B2BRepository> b2bProvider,
      Provider<SecurityManager> securityProvider, Provider<SigeunScraperClient> scraperProvider,
      Provider<IdentidadUseCase> identidadProvider, Provider<DataRepository> datosProvider) {
    this.ctxProvider = ctxProvider;
    this.tareasProvider = tareasProvider;
    this.horarioProvider = horarioProvider;
    this.notasProvider = notasProvider;
    this.syncProvider = syncProvider;
    this.authProvider = authProvider;
    this.b2bProvider = b2bProvider;
    this.securityProvider = securityProvider;
    this.scraperProvider = scraperProvider;
    this.identidadProvider = identidadProvider;
    this.datosProvider = datosProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Resolves the providers left to right, ctx first and datos last. Any provider that throws
    // aborts the whole call before the view model exists, and no partly built object is returned.
    return newInstance(ctxProvider.get(), tareasProvider.get(), horarioProvider.get(), notasProvider.get(), syncProvider.get(), authProvider.get(), b2bProvider.get(), securityProvider.get(), scraperProvider.get(), identidadProvider.get(), datosProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory cannot fail because a
   * dependency is unavailable.
   */
  public static DashboardViewModel_Factory create(Provider<Context> ctxProvider,
      Provider<TareasRepository> tareasProvider, Provider<HorarioRepository> horarioProvider,
      Provider<NotasRepository> notasProvider, Provider<SyncRepository> syncProvider,
      Provider<AuthRepository> authProvider, Provider<B2BRepository> b2bProvider,
      Provider<SecurityManager> securityProvider, Provider<SigeunScraperClient> scraperProvider,
      Provider<IdentidadUseCase> identidadProvider, Provider<DataRepository> datosProvider) {
    return new DashboardViewModel_Factory(ctxProvider, tareasProvider, horarioProvider, notasProvider, syncProvider, authProvider, b2bProvider, securityProvider, scraperProvider, identidadProvider, datosProvider);
  }

  /**
   * Forwards the eleven values unchanged to the view model's constructor; callers that already
   * hold them can use it to skip the providers.
   */
  public static DashboardViewModel newInstance(Context ctx, TareasRepository tareas,
      HorarioRepository horario, NotasRepository notas, SyncRepository sync, AuthRepository auth,
      B2BRepository b2b, SecurityManager security, SigeunScraperClient scraper,
      IdentidadUseCase identidad, DataRepository datos) {
    return new DashboardViewModel(ctx, tareas, horario, notas, sync, auth, b2b, security, scraper, identidad, datos);
  }
}
