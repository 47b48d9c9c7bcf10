/*
 * Holds the app's spacing scale as float values in a singleton; the values are set once in the
 * static block and read through getters.
 */
package com.example.aulavirtualapp.ui.theme;

/**
 * Escala de espaciado en dp. Múltiplos de 4.
 */
public final class Espacio {
  public static final int $stable = 0;
  public static final Espacio INSTANCE = new Espacio();
  private static final float xxs;
  private static final float xs;
  private static final float s;
  private static final float m;
  private static final float l;
  private static final float xl;
  private static final float xxl;
  private static final float borde;
  private static final float zonaPulgar;

  static {
    // The scale runs 4, 8, 12, 16, 24, 32, 48. borde (20) and zonaPulgar (96) are also multiples
    // of 4, so every value sits on the same grid.
    xxs = 4.0F;
    xs = 8.0F;
    s = 12.0F;
    m = 16.0F;
    l = 24.0F;
    xl = 32.0F;
    xxl = 48.0F;
    borde = 20.0F;
    // zonaPulgar is exactly twice xxl.
    zonaPulgar = 96.0F;
  }

  private Espacio() {}

  /**
   * Each getter returns a plain float with no unit type attached. The name suffix is part of the
   * method name callers must use.
   */
  public final float getBorde_D9Ej5fM() {
    return borde;
  }

  public final float getL_D9Ej5fM() {
    return l;
  }

  public final float getM_D9Ej5fM() {
    return m;
  }

  public final float getS_D9Ej5fM() {
    return s;
  }

  public final float getXl_D9Ej5fM() {
    return xl;
  }

  public final float getXs_D9Ej5fM() {
    return xs;
  }

  public final float getXxl_D9Ej5fM() {
    return xxl;
  }

  public final float getXxs_D9Ej5fM() {
    return xxs;
  }

  public final float getZonaPulgar_D9Ej5fM() {
    return zonaPulgar;
  }
}
