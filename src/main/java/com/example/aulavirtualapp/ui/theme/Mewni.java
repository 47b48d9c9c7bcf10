/*
 * Supplies theme colors and corner radii through a singleton. Every color getter reads
 * ModoTema.INSTANCE.getClaro() on each call and picks the light or the dark literal, except
 * getOnNeon, which ignores the result. Results therefore follow the current mode and go stale if
 * they are kept across a mode change. The radii are fixed floats set once in the static block.
 */
package com.example.aulavirtualapp.ui.theme;

import unnamed.SharedSupport;

/** Colores y radios del tema; cada color tiene una variante clara y otra oscura. */
public final class Mewni {
  public static final int $stable = 0;
  public static final Mewni INSTANCE = new Mewni();
  private static final float RadiusS;
  private static final float RadiusM;
  private static final float RadiusL;
  private static final float RadiusPill;

  static {
    // The radii grow 16, 20, 24. RadiusPill is 999, far larger than the others.
    RadiusS = 16.0F;
    RadiusM = 20.0F;
    RadiusL = 24.0F;
    RadiusPill = 999.0F;
  }

  private Mewni() {}

  public final long getAbyss_0d7_KjU() {
    // In each ternary the first literal is the light-mode value and the second is the dark-mode
    // value.
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4294375413L : 4278848780L);
  }

  public final long getCool_0d7_KjU() {
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4283395053L : 4286356735L);
  }

  // Cristal: la capa y el borde varían con el tema.
  public final long getGlassFill_0d7_KjU() {
    // The glass colors are int literals passed to colorFromInt, while the solid colors are long
    // literals passed to colorFromLong. Keep each literal with its matching converter.
    return SharedSupport.colorFromInt(ModoTema.INSTANCE.getClaro() ? 134217728 : 268435455);
  }

  public final long getGlassStrokeBottom_0d7_KjU() {
    return SharedSupport.colorFromInt(ModoTema.INSTANCE.getClaro() ? 251658240 : 184549375);
  }

  public final long getGlassStrokeTop_0d7_KjU() {
    return SharedSupport.colorFromInt(ModoTema.INSTANCE.getClaro() ? 335544320 : 704643071);
  }

  public final long getHot_0d7_KjU() {
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4292943176L : 4294921581L);
  }

  public final long getInk_0d7_KjU() {
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4294967295L : 4278848010L);
  }

  public final long getNeon_0d7_KjU() {
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4278241363L : 4278255462L);
  }

  public final long getNeonDim_0d7_KjU() {
    // In dark mode NeonDim returns the same literal that Neon returns in light mode.
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4278231876L : 4278241363L);
  }

  public final long getNeonTexto_0d7_KjU() {
    // In dark mode NeonTexto returns the same literal as Neon in dark mode.
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4278224701L : 4278255462L);
  }

  // El mismo color en ambos modos.
  public final long getOnNeon_0d7_KjU() {
    // The result of this call is discarded and has no effect on the returned value.
    ModoTema.INSTANCE.getClaro();
    return SharedSupport.colorFromLong(4278195978L);
  }

  public final float getRadiusL_D9Ej5fM() {
    return RadiusL;
  }

  public final float getRadiusM_D9Ej5fM() {
    return RadiusM;
  }

  public final float getRadiusPill_D9Ej5fM() {
    return RadiusPill;
  }

  public final float getRadiusS_D9Ej5fM() {
    return RadiusS;
  }

  public final long getRaised_0d7_KjU() {
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4293981169L : 4279505940L);
  }

  public final long getTextHi_0d7_KjU() {
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4279310869L : 4294309365L);
  }

  public final long getTextLo_0d7_KjU() {
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4288193180L : 4285229931L);
  }

  public final long getTextMid_0d7_KjU() {
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4284180064L : 4288914339L);
  }

  public final long getWarm_0d7_KjU() {
    return SharedSupport.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4292441862L : 4294946848L);
  }
}
