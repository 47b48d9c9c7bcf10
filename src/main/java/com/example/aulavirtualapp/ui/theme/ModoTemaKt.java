package com.example.aulavirtualapp.ui.theme;

import unnamed.ColorValue;

public final class ModoTemaKt {
  /** Color de velo para el modo actual; en modo claro con el 90 % del valor dado. */
  public static final long velo(float lightness) {
    if (ModoTema.INSTANCE.getClaro()) {
      // Light mode scales the alpha to 90%: for example, 0.5 gives 0.45 on the light base, while
      // dark mode uses 0.5 unchanged.
      return ColorValue.withAlpha(lightness * 0.9F, ColorValue.lightModeBase);
    }
    return ColorValue.withAlpha(lightness, ColorValue.darkModeBase);
  }
}
