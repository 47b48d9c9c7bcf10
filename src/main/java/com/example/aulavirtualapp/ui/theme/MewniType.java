/*
 * Builds the five text styles once in the static block and exposes them through the singleton's
 * getters. Hero also uses the display font from MewniDesignKt. Sizes and line heights go through
 * TextUnitSupport.spOf, and letter spacing goes through spOfDecimal.
 */
package com.example.aulavirtualapp.ui.theme;

import unnamed.FontFamilyValue;
import unnamed.FontWeightValue;
import unnamed.TextStyleSpec;
import unnamed.TextUnitSupport;

/**
 * Los roles tipográficos de la app: display/title con la fuente display; body/label con la fuente de
 * interfaz.
 */
public final class MewniType {
  public static final int $stable = 0;
  public static final MewniType INSTANCE = new MewniType();
  private static final TextStyleSpec Hero;
  private static final TextStyleSpec Display;
  private static final TextStyleSpec Title;
  private static final TextStyleSpec Body;
  private static final TextStyleSpec Label;

  static {
    // Hero: 30/34.
    FontFamilyValue fuenteHero = new FontFamilyValue(MewniDesignKt.getMewniFuenteDisplay());
    // Hero and Display share this same weight object.
    FontWeightValue pesoDisplay = FontWeightValue.DISPLAY_WEIGHT;
    long tamanoHero = TextUnitSupport.spOf(30);
    long alturaHero = TextUnitSupport.spOf(34);
    long espaciadoHero = TextUnitSupport.spOfDecimal(-0.8);
    // Size, weight, family, letter spacing and line height sit at fixed positions in the
    // TextStyleSpec arguments; keep that order when adding a style.
    Hero = new TextStyleSpec(0L, tamanoHero, pesoDisplay, fuenteHero, espaciadoHero, 0, alturaHero, 16645977);

    // Display: 44/44.
    FontFamilyValue fuenteDisplay = new FontFamilyValue(MewniDesignKt.getMewniFuenteDisplay());
    long tamanoDisplay = TextUnitSupport.spOf(44);
    long alturaDisplay = TextUnitSupport.spOf(44);
    // Letter spacing across the styles ranges from -1.5 for Display to +0.8 for Label.
    long espaciadoDisplay = TextUnitSupport.spOfDecimal(-1.5);
    Display = new TextStyleSpec(0L, tamanoDisplay, pesoDisplay, fuenteDisplay, espaciadoDisplay, 0, alturaDisplay, 16645977);

    // Título de sección: 18/22.
    FontFamilyValue fuenteTitulo = new FontFamilyValue(MewniDesignKt.getMewniFuenteDisplay());
    FontWeightValue pesoTitulo = FontWeightValue.TITLE_WEIGHT;
    long tamanoTitulo = TextUnitSupport.spOf(18);
    long alturaTitulo = TextUnitSupport.spOf(22);
    long espaciadoTitulo = TextUnitSupport.spOfDecimal(-0.3);
    Title = new TextStyleSpec(0L, tamanoTitulo, pesoTitulo, fuenteTitulo, espaciadoTitulo, 0, alturaTitulo, 16645977);

    // Cuerpo: 14/20, sin espaciado de letra.
    FontFamilyValue fuenteCuerpo = new FontFamilyValue(MewniDesignKt.getMewniFuenteUi());
    FontWeightValue pesoCuerpo = FontWeightValue.BODY_WEIGHT;
    long tamanoCuerpo = TextUnitSupport.spOf(14);
    long alturaCuerpo = TextUnitSupport.spOf(20);
    // Body passes 0L as its letter spacing instead of an spOfDecimal value. Its final int,
    // 16646105, also differs from the 16645977 used by the other four styles.
    Body = new TextStyleSpec(0L, tamanoCuerpo, pesoCuerpo, fuenteCuerpo, 0L, 0, alturaCuerpo, 16646105);

    // Etiqueta: 11/14.
    FontFamilyValue fuenteEtiqueta = new FontFamilyValue(MewniDesignKt.getMewniFuenteUi());
    FontWeightValue pesoEtiqueta = FontWeightValue.LABEL_WEIGHT;
    long tamanoEtiqueta = TextUnitSupport.spOf(11);
    long alturaEtiqueta = TextUnitSupport.spOf(14);
    // Label is the only style with positive letter spacing, so its text is widened rather than
    // tightened.
    long espaciadoEtiqueta = TextUnitSupport.spOfDecimal(0.8);
    Label = new TextStyleSpec(0L, tamanoEtiqueta, pesoEtiqueta, fuenteEtiqueta, espaciadoEtiqueta, 0, alturaEtiqueta, 16645977);
  }

  /**
   * The private constructor leaves INSTANCE as the only object; the styles themselves are static
   * and shared.
   */
  private MewniType() {}

  public final TextStyleSpec getBody() {
    return Body;
  }

  public final TextStyleSpec getDisplay() {
    return Display;
  }

  public final TextStyleSpec getHero() {
    return Hero;
  }

  public final TextStyleSpec getLabel() {
    return Label;
  }

  public final TextStyleSpec getTitle() {
    return Title;
  }
}
