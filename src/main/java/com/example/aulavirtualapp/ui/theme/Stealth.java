/*
 * Holds the app's palette as packed color values. Each getter picks between a light-mode and a
 * dark-mode constant by reading ModoTema.INSTANCE.getClaro() on every call, so nothing is cached
 * and a mode change shows on the next read. Values come from ColorValues.colorFromLong, except
 * getAcentoTenue_0d7_KjU and getBordeSuave_0d7_KjU, which use colorFromInt. getAcento_0d7_KjU,
 * getExito_0d7_KjU and getTurquesaUnam_0d7_KjU delegate to getNeon_0d7_KjU, and
 * getAcentoClaro_0d7_KjU delegates to getMenta_0d7_KjU, so editing those two also changes their
 * aliases.
 */
package com.example.aulavirtualapp.ui.theme;

import unnamed.ColorValues;

public final class Stealth {
    public static final int $stable = 0;
    /**
     * Single shared instance; the private constructor keeps callers from creating others.
     */
    public static final Stealth INSTANCE = new Stealth();

    private Stealth() {
    }

    public final long getAbismo_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4293849583L : 4278519045L);
    }

    public final long getAcento_0d7_KjU() {
        // Alias that returns whatever getNeon_0d7_KjU gives for the current mode.
        return getNeon_0d7_KjU();
    }

    public final long getAcentoClaro_0d7_KjU() {
        return getMenta_0d7_KjU();
    }

    public final long getAcentoTenue_0d7_KjU() {
        // Built from an int rather than a long, unlike most getters here.
        return ColorValues.colorFromInt(ModoTema.INSTANCE.getClaro() ? 570476627 : 637599590);
    }

    public final long getAzulUnam_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4292343267L : 4279383332L);
    }

    public final long getAzulUnamClaro_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4288406457L : 4280249157L);
    }

    public final long getAzulUnamOscuro_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4290636752L : 4278985754L);
    }

    public final long getBorde_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4293126373L : 4280229663L);
    }

    public final long getBordeSuave_0d7_KjU() {
        return ColorValues.colorFromInt(ModoTema.INSTANCE.getClaro() ? 301989888 : 352321535);
    }

    public final long getConTiempo_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4278556265L : 4282575008L);
    }

    public final long getEsqueletoBase_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4293520874L : 4279505940L);
    }

    public final long getEsqueletoBrillo_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4294375671L : 4280558628L);
    }

    public final long getExito_0d7_KjU() {
        return getNeon_0d7_KjU();
    }

    public final long getFondo_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4294375413L : 4278848010L);
    }

    public final long getMenta_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4278217007L : 4286382002L);
    }

    public final long getNeon_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4278241363L : 4278255462L);
    }

    public final long getPronto_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4292441862L : 4294946848L);
    }

    public final long getSobreAcento_0d7_KjU() {
        // The mode is read but its result is discarded, so this color is the same in both modes.
        ModoTema.INSTANCE.getClaro();
        return ColorValues.colorFromLong(4278326026L);
    }

    public final long getSuperficie_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4294967295L : 4279045389L);
    }

    public final long getSuperficieAlta_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4293981169L : 4279769112L);
    }

    public final long getSuperficieBaja_0d7_KjU() {
        // Uses the same two constants as getSuperficie_0d7_KjU, so both return equal values in
        // either mode.
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4294967295L : 4279045389L);
    }

    public final long getTexto_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4279310869L : 4293783021L);
    }

    public final long getTextoSecundario_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4284180064L : 4288519581L);
    }

    public final long getTextoTerciario_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4288193180L : 4285229931L);
    }

    public final long getTurquesaUnam_0d7_KjU() {
        return getNeon_0d7_KjU();
    }

    public final long getUrgente_0d7_KjU() {
        return ColorValues.colorFromLong(ModoTema.INSTANCE.getClaro() ? 4292943176L : 4294916923L);
    }
}
