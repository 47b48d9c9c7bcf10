/*
 * Builds a new HorarioRepository around a ClaseDao on each get(). It needs no Context, unlike the
 * Notas, Sync and Tareas factories.
 */
package com.example.aulavirtualapp.data.repository;

import com.example.aulavirtualapp.ClaseDao;

import unnamed.cc4;

public final class HorarioRepository_Factory implements cc4 {
  private final cc4 daoProvider;

  private HorarioRepository_Factory(cc4 daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public HorarioRepository get() {
    // The provider's value is cast to ClaseDao, and the cast throws if the type is wrong.
    return newInstance((ClaseDao) daoProvider.get());
  }

  public static HorarioRepository_Factory create(cc4 daoProvider) {
    return new HorarioRepository_Factory(daoProvider);
  }

  public static HorarioRepository newInstance(ClaseDao dao) {
    return new HorarioRepository(dao);
  }
}
