/*
 * Wraps BuscadorSheetKt.claveResultado as a one-argument function; an argument that is not a
 * Resultado fails the cast.
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.SingleArgFunction;

public final class BuscadorResultadoMapper implements SingleArgFunction {
  @Override
  public final Object invoke(Object resultado) {
    return BuscadorSheetKt.claveResultado((Resultado) resultado);
  }
}
