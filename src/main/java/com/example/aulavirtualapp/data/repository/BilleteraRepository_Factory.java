/*
 * Builds BilleteraRepository objects from a FirebaseProvider and an EstadoGlobal, each taken from
 * its own stored cc4. Unlike most of these repositories, it needs no Context. Each get() asks both
 * providers again and builds a new repository through newInstance.
 */
package com.example.aulavirtualapp.data.repository;

import com.example.aulavirtualapp.core.firebase.FirebaseProvider;
import com.example.aulavirtualapp.core.flags.EstadoGlobal;

import unnamed.cc4;

public final class BilleteraRepository_Factory implements cc4 {
  private final cc4 firebaseProvider;

  private final cc4 estadoProvider;

  private BilleteraRepository_Factory(cc4 firebaseProvider,
      cc4 estadoProvider) {
    this.firebaseProvider = firebaseProvider;
    this.estadoProvider = estadoProvider;
  }

  @Override
  public BilleteraRepository get() {
    // A provider value of the wrong type fails here with ClassCastException.
    return newInstance((FirebaseProvider) firebaseProvider.get(), (EstadoGlobal) estadoProvider.get());
  }

  public static BilleteraRepository_Factory create(cc4 firebaseProvider,
      cc4 estadoProvider) {
    return new BilleteraRepository_Factory(firebaseProvider, estadoProvider);
  }

  public static BilleteraRepository newInstance(FirebaseProvider firebase, EstadoGlobal estado) {
    return new BilleteraRepository(firebase, estado);
  }
}
