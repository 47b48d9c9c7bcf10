/*
 * Holds a task value and a card value and, on invoke, passes both to invocarSimple of the class
 * chosen by $id.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.ci;
import unnamed.vz1;
import unnamed.xs0;

public final class TareaCardSimpleLambda implements vz1 {
    public final xs0 $tarea;
    public final ci $tarjeta;
    // Selects which card's action is run
    public final byte $id;

    public TareaCardSimpleLambda(xs0 tarea, ci tarjeta, byte id) {
        this.$id = id;
        this.$tarea = tarea;
        this.$tarjeta = tarjeta;
    }

    @Override
    public final Object invoke() {
        // Tag 0 selects TareaAcordeonKt$TareaAcordeon$2$3$1; every other value selects
        // TaskCardKt$TaskCard$2$5$1.
        switch (this.$id) {
            case 0:
                return TareaAcordeonKt$TareaAcordeon$2$3$1.invocarSimple(this.$tarea, this.$tarjeta);
            default:
                return TaskCardKt$TaskCard$2$5$1.invocarSimple(this.$tarea, this.$tarjeta);
        }
    }
}
