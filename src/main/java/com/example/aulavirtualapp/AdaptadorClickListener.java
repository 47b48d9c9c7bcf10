/*
 * Routes a click to one of two MaterialesUi handlers, chosen by the tipo byte fixed at
 * construction. Tipo 0 hands datos to onDescargarTodoClick as a list, and any other value hands it
 * to onArchivoClick as a MaterialFila.
 */
package com.example.aulavirtualapp;

import android.view.View;

import java.util.ArrayList;

public final class AdaptadorClickListener implements View.OnClickListener {
    // Selecciona qué acción del adaptador se ejecuta.
    public final byte tipo;
    public final MaterialesUi ui;
    /**
     * Its runtime type must match what tipo selects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object datos;

    public AdaptadorClickListener(MaterialesUi materialesUi, Object obj, byte b) {
        this.tipo = b;
        this.ui = materialesUi;
        this.datos = obj;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.tipo;
        Object obj = this.datos;
        MaterialesUi materialesUi = this.ui;
        switch (b) {
            case 0:
                materialesUi.onDescargarTodoClick((ArrayList) obj);
                return;
            default:
                materialesUi.onArchivoClick((MaterialFila) obj);
                return;
        }
    }
}
