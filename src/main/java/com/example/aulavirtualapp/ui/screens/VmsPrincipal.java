/*
 * Bundles the eight view models of the main screen into one holder, so they can be passed around
 * as a single argument. The constructor stores each reference as given and the getters return them
 * unchanged. Nothing here creates, copies or null-checks a view model.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel;
import com.example.aulavirtualapp.ui.viewmodel.CalendarioViewModel;
import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel;
import com.example.aulavirtualapp.ui.viewmodel.HorarioViewModel;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel;
import com.example.aulavirtualapp.ui.viewmodel.NotasViewModel;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel;
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel;

/**
 * Los viewmodels que alimentan la pantalla principal, agrupados en un solo objeto.
 */
public final class VmsPrincipal {
  /**
   * ORs together the $stable values of all eight view models. Any bit set in one of them is set
   * here, and the result is 0 only when all eight are 0.
   */
  public static final int $stable = PublicidadViewModel.$stable | MaterialViewModel.$stable
      | NotasViewModel.$stable | HorarioViewModel.$stable | CalendarioViewModel.$stable
      | AnunciosViewModel.$stable | TareasViewModel.$stable | DashboardViewModel.$stable;

  /**
   * All fields are final, so the set of view models is fixed for the holder's lifetime.
   */
  private final DashboardViewModel dashboard;
  private final TareasViewModel tareas;
  private final AnunciosViewModel anuncios;
  private final CalendarioViewModel calendario;
  private final HorarioViewModel horario;
  private final NotasViewModel notas;
  private final MaterialViewModel material;
  private final PublicidadViewModel publicidad;

  /**
   * Every parameter has a distinct type, so swapping two arguments fails to compile instead of
   * silently storing the wrong view model in a field.
   */
  public VmsPrincipal(
      DashboardViewModel dashboard,
      TareasViewModel tareas,
      AnunciosViewModel anuncios,
      CalendarioViewModel calendario,
      HorarioViewModel horario,
      NotasViewModel notas,
      MaterialViewModel material,
      PublicidadViewModel publicidad) {
    this.dashboard = dashboard;
    this.tareas = tareas;
    this.anuncios = anuncios;
    this.calendario = calendario;
    this.horario = horario;
    this.notas = notas;
    this.material = material;
    this.publicidad = publicidad;
  }

  public DashboardViewModel getDashboard() {
    return dashboard;
  }

  public TareasViewModel getTareas() {
    return tareas;
  }

  public AnunciosViewModel getAnuncios() {
    return anuncios;
  }

  public CalendarioViewModel getCalendario() {
    return calendario;
  }

  public HorarioViewModel getHorario() {
    return horario;
  }

  public NotasViewModel getNotas() {
    return notas;
  }

  public MaterialViewModel getMaterial() {
    return material;
  }

  public PublicidadViewModel getPublicidad() {
    return publicidad;
  }
}
