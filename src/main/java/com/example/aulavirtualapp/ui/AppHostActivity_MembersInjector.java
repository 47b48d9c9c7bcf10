/*
 * Fills AppHostActivity's two public injected fields from providers. injectMembers reads visuales
 * first and estadoGlobal second, each from its provider at call time, and writes them through the
 * static inject methods, which assign the fields directly. The Object overload casts its argument,
 * so anything other than an AppHostActivity throws ClassCastException.
 */
package com.example.aulavirtualapp.ui;

import com.example.aulavirtualapp.core.flags.EstadoGlobal;
import com.example.aulavirtualapp.data.prefs.PreferenciasVisuales;

import unnamed.FieldInjector;
import unnamed.ValueProvider;

public final class AppHostActivity_MembersInjector implements FieldInjector {
  private final ValueProvider visualesProvider;

  private final ValueProvider estadoGlobalProvider;

  private AppHostActivity_MembersInjector(ValueProvider visualesProvider,
      ValueProvider estadoGlobalProvider) {
    this.visualesProvider = visualesProvider;
    this.estadoGlobalProvider = estadoGlobalProvider;
  }

  public void injectMembers(AppHostActivity instance) {
    injectVisuales(instance, (PreferenciasVisuales) visualesProvider.get());
    injectEstadoGlobal(instance, (EstadoGlobal) estadoGlobalProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((AppHostActivity) instance);
  }

  public static FieldInjector create(
      ValueProvider visualesProvider,
      ValueProvider estadoGlobalProvider) {
    return new AppHostActivity_MembersInjector(visualesProvider, estadoGlobalProvider);
  }

  /**
   * Plain field write with no null check; a null value makes getVisuales report the field as
   * uninitialized later.
   */
  public static void injectVisuales(AppHostActivity instance,
      PreferenciasVisuales visuales) {
    instance.visuales = visuales;
  }

  public static void injectEstadoGlobal(AppHostActivity instance, EstadoGlobal estadoGlobal) {
    instance.estadoGlobal = estadoGlobal;
  }
}
