package com.example.aulavirtualapp.ui.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Iterator;

import unnamed.EnumEntryList;
import unnamed.EnumEntrySupport;
import unnamed.ObservableState;
import unnamed.SharedSupport;
import unnamed.StateSupport;
import unnamed.WhenSupport;

/**
 * Modo de tema (oscuro, claro o el del sistema), persistido en preferencias compartidas.
 */
public final class ModoTema {
  public static final int $stable = 0;
  private static final String CLAVE = "modo";
  private static final String PREFS = "mewni_tema";
  public static final ModoTema INSTANCE = new ModoTema();
  /**
   * Starts as OSCURO with the system taken as dark, so getClaro() returns false until iniciar()
   * runs.
   */
  private static final ObservableState modo$delegate = StateSupport.newState(Modo.OSCURO);
  private static final ObservableState sistemaOscuro$delegate = StateSupport.newState(Boolean.TRUE);

  private ModoTema() {}

  private final void setModo(Modo modo) {
    modo$delegate.setValue(modo);
  }

  /** Alterna entre claro y oscuro y lo persiste. */
  public final void alternar(Context contexto) {
    // From SISTEMA this picks the opposite of what the system currently shows and saves it, so
    // SISTEMA is not kept.
    fijar(contexto, getClaro() ? Modo.OSCURO : Modo.CLARO);
  }

  public final void fijar(Context contexto, Modo valor) {
    // Memory is updated before the write, so the new mode takes effect even if the save throws.
    setModo(valor);
    try {
      // apply() writes in the background, so a read soon afterwards from another process may still
      // see the old value.
      contexto.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
          .putString(CLAVE, valor.name())
          .apply();
    } catch (Throwable e) {
      // Si no se puede persistir, el modo sigue aplicado en memoria.
    }
  }

  public final boolean getClaro() {
    switch (getModo()) {
      case CLARO:
        return true;
      case OSCURO:
        return false;
      case SISTEMA:
        // Manda el modo del sistema.
        return !getSistemaOscuro();
      default:
        WhenSupport.noBranchMatched();
        return false;
    }
  }

  public final Modo getModo() {
    return (Modo) modo$delegate.getValue();
  }

  public final boolean getSistemaOscuro() {
    return (Boolean) sistemaOscuro$delegate.getValue();
  }

  /** Relee el modo persistido (oscuro si no hay ninguno válido) y el del sistema. */
  public final void iniciar(Context contexto) {
    try {
      SharedPreferences preferencias = contexto.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
      String guardado = preferencias.getString(CLAVE, null);
      Modo encontrado = null;
      Iterator iterator = Modo.getEntries().iterator();
      while (iterator.hasNext()) {
        Modo candidato = (Modo) iterator.next();
        // Exact, case-sensitive match against the saved name. Renaming a Modo constant makes saved
        // values fall back to OSCURO.
        if (SharedSupport.areEqual(candidato.name(), guardado)) {
          encontrado = candidato;
          break;
        }
      }
      setModo(encontrado == null ? Modo.OSCURO : encontrado);
    } catch (Throwable e) {
      // Se conserva el modo actual si las preferencias no se pueden leer.
    }
    // Runs even when reading preferences fails, so the system flag is always refreshed.
    leerSistema(contexto);
  }

  /** El sistema cuenta como oscuro salvo que indique expresamente el modo nocturno apagado. */
  public final void leerSistema(Context contexto) {
    // Only UI_MODE_NIGHT_NO counts as light; UI_MODE_NIGHT_UNDEFINED gives true, the same as dark.
    setSistemaOscuro(
        (contexto.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            != Configuration.UI_MODE_NIGHT_NO);
  }

  public final void setSistemaOscuro(boolean oscuro) {
    sistemaOscuro$delegate.setValue(oscuro);
  }

  public enum Modo {
    OSCURO,
    CLARO,
    SISTEMA;

    private static final EnumEntryList $ENTRIES = EnumEntrySupport.entriesOf(values());

    public static EnumEntryList getEntries() {
      return $ENTRIES;
    }
  }
}
