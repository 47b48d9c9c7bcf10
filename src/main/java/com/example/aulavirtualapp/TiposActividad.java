package com.example.aulavirtualapp;

import java.util.Set;

import unnamed.eq;

/**
 * Constantes de tipo de actividad del portal (idActividad), y el conjunto de tipos con
 * fecha límite.
 */
public final class TiposActividad {

    public static final TiposActividad INSTANCE = new TiposActividad();

    private TiposActividad() {}

    /**
     * These values come from the portal; no constant has the value 3.
     */
    public static final int TAREA = 1;
    public static final int EVALUACION = 2;
    public static final int FORO = 4;
    public static final int MATERIAL = 5;
    public static final int GLOSARIO = 6;

    /** Tipos que TIENEN fecha límite: tarea, evaluación y foro. */
    public static final Set<Integer> CON_FECHA_LIMITE =
            eq.L(new Integer[]{TAREA, EVALUACION, FORO});

    /**
     * Materials and glossaries are left out of this set; every call returns the same set.
     */
    public final Set<Integer> getCON_FECHA_LIMITE() {
        return CON_FECHA_LIMITE;
    }
}
