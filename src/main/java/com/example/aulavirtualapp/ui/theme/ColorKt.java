/*
 * Declares the composition key for the extended colors, together with the default value that backs
 * it.
 */
package com.example.aulavirtualapp.ui.theme;

import unnamed.IndexedLambda;
import unnamed.LocalValueKey;
import unnamed.StaticLocalValue;

public final class ColorKt {
  private static final LocalValueKey LocalColoresExtendidos;

  static {
    // El valor por defecto lo produce coloresPorDefecto().
    IndexedLambda valorPorDefecto = new IndexedLambda((byte) 18);
    // The key is created once in the static initializer, so every getLocalColoresExtendidos() call
    // returns the same object.
    LocalColoresExtendidos = new StaticLocalValue(valorPorDefecto, (byte) 1);
  }

  private static final ColoresExtendidos LocalColoresExtendidos$lambda$0() {
    // The default passes 0L for each of the thirteen color arguments; the trailing int and null go
    // to the ColoresExtendidos constructor as written.
    return new ColoresExtendidos(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 8191, null);
  }

  /**
   * Builds a fresh ColoresExtendidos on every call rather than returning a shared one.
   */
  public static ColoresExtendidos coloresPorDefecto() {
    return LocalColoresExtendidos$lambda$0();
  }

  public static final LocalValueKey getLocalColoresExtendidos() {
    return LocalColoresExtendidos;
  }
}
