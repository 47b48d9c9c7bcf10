/*
 * Enumerates four kinds of link, each with a display label and an icon drawable id. OTRO carries a
 * generic label. The enum is package-private, so it is visible only inside this package.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.R;

import unnamed.EnumEntryList;
import unnamed.EnumEntrySupport;

enum TipoEnlace {
  DRIVE("Google Drive", R.drawable.ic_descargar),
  FORMULARIO("Formulario", R.drawable.ic_lista),
  VIDEO("Video", R.drawable.ic_material),
  OTRO("Abrir enlace", R.drawable.ic_siguiente);

  /**
   * The entries are built once from values() at class initialization and reused by every
   * getEntries() call.
   */
  private static final EnumEntryList $ENTRIES = EnumEntrySupport.entriesOf(values());
  private final String etiqueta;
  private final int icono;

  TipoEnlace(String etiqueta, int icono) {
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
}
