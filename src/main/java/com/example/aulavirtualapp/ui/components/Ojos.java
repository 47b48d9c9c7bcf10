/*
 * Immutable holder of four float values and the long parpado, all read through getters.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.v01;

final class Ojos {
    private final float x1;
    private final float x2;
    private final float y;
    private final float r;
    private final long parpado;

    /**
     * The marker argument is ignored; this is the only public way in, since the five-value
     * constructor is private.
     */
    public Ojos(float x1, float x2, float y, float r, long parpado, v01 marker) {
        this(x1, x2, y, r, parpado);
    }

    public final long getParpado_0d7_KjU() {
        return this.parpado;
    }

    public final float getR() {
        return this.r;
    }

    public final float getX1() {
        return this.x1;
    }

    public final float getX2() {
        return this.x2;
    }

    public final float getY() {
        return this.y;
    }

    private Ojos(float x1, float x2, float y, float r, long parpado) {
        this.x1 = x1;
        this.x2 = x2;
        this.y = y;
        this.r = r;
        this.parpado = parpado;
    }
}
