/*
 * Lists the five tabs; each constant pairs a short label with the drawable resource id of its
 * icon. Companion.de turns text into a tab by walking the cached entry list in declaration order,
 * so the first match wins.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.R;

import java.util.Iterator;

import unnamed.ConstructorMarker;
import unnamed.EnumEntryList;
import unnamed.EnumEntrySupport;
import unnamed.StringSupport;

/**
 * Pestañas. Cada entrada trae su etiqueta corta y el ícono vectorial ({@code R.drawable.ic_*}).
 */
public enum Pestana {
  INICIO("Inicio", R.drawable.ic_lista),
  CALENDARIO("Calendario", R.drawable.ic_calendario),
  HORARIO("Horario", R.drawable.ic_horario),
  NOTAS("Notas", R.drawable.ic_notas),
  MATERIAL("Material", R.drawable.ic_material);

  /**
   * The entries are built once from values() when the class initializes, so getEntries() returns
   * the same list on every call.
   */
  private static final EnumEntryList $ENTRIES = EnumEntrySupport.entriesOf(values());
  public static final Companion Companion = new Companion(null);
  private final String etiqueta;
  private final int icono;

  Pestana(String etiqueta, int icono) {
    this.etiqueta = etiqueta;
    this.icono = icono;
  }

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }

  public final String getEtiqueta() {
    return etiqueta;
  }

  public final int getIcono() {
    return icono;
  }

  public static final class Companion {
    /**
     * Takes a marker only to reach the private constructor; the argument itself is ignored.
     */
    public Companion(ConstructorMarker marker) {
      this();
    }

    private Companion() {}

    /** Busca la pestaña por nombre sin distinguir mayúsculas; {@code null} si no hay ninguna. */
    public final Pestana de(String nombre) {
      Iterator iterator = Pestana.getEntries().iterator();
      while (iterator.hasNext()) {
        Pestana pestana = (Pestana) iterator.next();
        // Compares against name(), not against etiqueta. For example, de("calendario") reaches
        // CALENDARIO on the second iteration and returns it.
        if (StringSupport.equalsText(pestana.name(), nombre, true)) {
          return pestana;
        }
      }
      return null;
    }
  }
}
