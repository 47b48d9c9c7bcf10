/*
 * A singleton that reads the extended color set from the composition local declared in ColorKt.
 */
package com.example.aulavirtualapp.ui.theme;

import unnamed.LocalValueKey;
import unnamed.UiComposerImpl;
import unnamed.ym0;

public final class AulaTheme {
  public static final int $stable = 0;
  public static final AulaTheme INSTANCE = new AulaTheme();

  private AulaTheme() {}

  /** Colores extendidos (modo claro/oscuro) leídos del local de composición. */
  public final ColoresExtendidos getExtendidos(ym0 composer, int changed) {
    LocalValueKey localColoresExtendidos = ColorKt.getLocalColoresExtendidos();
    // The composer is cast to UiComposerImpl, so a composer of any other type throws
    // ClassCastException here.
    return (ColoresExtendidos) ((UiComposerImpl) composer).consumeLocal(localColoresExtendidos);
  }
}
