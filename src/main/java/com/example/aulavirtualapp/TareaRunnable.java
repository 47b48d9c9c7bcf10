/*
 * Packs one of two progress updates into a Runnable that can be run later. It reuses two Object
 * slots and one int, and what each slot holds depends on tipo.
 */
package com.example.aulavirtualapp;

import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.ProgresoSubida;

/**
 * Runnable que, según {@code tipo}, actualiza el progreso de una subida o de una descarga.
 */
public final class TareaRunnable implements Runnable {
    /**
     * Set by the constructor used: 0 for the upload form and 1 for the download form. run casts
     * objetoA and objetoB according to it.
     */
    public final byte tipo;
    public final Object objetoA;
    public final Object objetoB;
    /**
     * Holds the percentage in both forms, despite its name.
     */
    public final int posicion;

    /** Progreso de una subida: indicador, porcentaje y texto. */
    public TareaRunnable(CircularProgressIndicator indicador,
                                int porcentaje,
                                TextView contador) {
        this.tipo = 0;
        this.objetoA = indicador;
        this.posicion = porcentaje;
        this.objetoB = contador;
    }

    /** Progreso de la descarga de una fila de materiales. */
    public TareaRunnable(MaterialesUi materialesUi,
                                MaterialFila fila,
                                int porcentaje) {
        this.tipo = 1;
        this.objetoA = materialesUi;
        this.objetoB = fila;
        this.posicion = porcentaje;
    }

    @Override
    public final void run() {
        switch (tipo) {
            case 0: {
                final CircularProgressIndicator indicador = (CircularProgressIndicator) objetoA;
                final TextView contador = (TextView) objetoB;
                // These casts match because only the first constructor sets tipo 0, and it stores
                // exactly these types.
                ProgresoSubida.updateProgress(indicador, posicion, contador);
                return;
            }
            default: {
                final MaterialesUi materialesUi = (MaterialesUi) objetoA;
                final MaterialFila fila = (MaterialFila) objetoB;
                materialesUi.onDescargaProgreso(fila, posicion);
                return;
            }
        }
    }
}
