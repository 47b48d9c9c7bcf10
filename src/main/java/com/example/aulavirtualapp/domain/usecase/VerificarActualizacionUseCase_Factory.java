/*
 * Builds VerificarActualizacionUseCase objects from a VersionApi provider and a DataRepository
 * provider. create wraps the two providers. get resolves both at call time, casts them and hands
 * them to newInstance, which calls the use case constructor directly. Nothing is cached here, so
 * whether the api or the repository is shared depends only on the providers passed in.
 */
package com.example.aulavirtualapp.domain.usecase;

import com.example.aulavirtualapp.data.remote.VersionApi;
import com.example.aulavirtualapp.data.repository.DataRepository;

import unnamed.ValueProvider;

public final class VerificarActualizacionUseCase_Factory implements ValueProvider {
  private final ValueProvider apiProvider;

  private final ValueProvider datosProvider;

  private VerificarActualizacionUseCase_Factory(ValueProvider apiProvider,
      ValueProvider datosProvider) {
    this.apiProvider = apiProvider;
    this.datosProvider = datosProvider;
  }

  @Override
  public VerificarActualizacionUseCase get() {
    return newInstance((VersionApi) apiProvider.get(), (DataRepository) datosProvider.get());
  }

  public static VerificarActualizacionUseCase_Factory create(ValueProvider apiProvider,
      ValueProvider datosProvider) {
    return new VerificarActualizacionUseCase_Factory(apiProvider, datosProvider);
  }

  public static VerificarActualizacionUseCase newInstance(VersionApi api, DataRepository datos) {
    return new VerificarActualizacionUseCase(api, datos);
  }
}
