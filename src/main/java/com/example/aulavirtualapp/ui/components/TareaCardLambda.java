/*
 * Holds the seven values captured for a task card action and, on invoke, passes them to the target
 * chosen by $id.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.c62;
import unnamed.ci;
import unnamed.oh4;
import unnamed.p54;
import unnamed.vz1;
import unnamed.xs0;

public final class TareaCardLambda implements vz1 {
    /**
     * Every field is set once in the constructor and only read by invoke.
     */
    public final xs0 $tarea;
    public final ci $tarjeta;
    public final float $tamano;
    public final c62 $modificador;
    public final p54 $colores;
    public final vz1 $onAbrir;
    public final oh4 $onAccion;
    // Selects which card's action is run
    public final byte $id;

    public TareaCardLambda(xs0 tarea, ci tarjeta, float tamano, c62 modificador, p54 colores, vz1 onAbrir, oh4 onAccion, byte id) {
        this.$id = id;
        this.$tarea = tarea;
        this.$tarjeta = tarjeta;
        this.$tamano = tamano;
        this.$modificador = modificador;
        this.$colores = colores;
        this.$onAbrir = onAbrir;
        this.$onAccion = onAccion;
    }

    @Override
    public final Object invoke() {
        // Tag 0 runs TareaAcordeonKt$TareaAcordeon$2$3$1.invocarCompleto; any other value runs the
        // TaskCardKt$TaskCard$2$5$1 version. Both receive the fields in the same order.
        switch (this.$id) {
            case 0:
                return TareaAcordeonKt$TareaAcordeon$2$3$1.invocarCompleto(this.$tarea, this.$tarjeta, this.$tamano, this.$modificador, this.$colores, this.$onAbrir, this.$onAccion);
            default:
                return TaskCardKt$TaskCard$2$5$1.invocarCompleto(this.$tarea, this.$tarjeta, this.$tamano, this.$modificador, this.$colores, this.$onAbrir, this.$onAccion);
        }
    }
}
