/*
 * Holds one wb4 value, built once when the class loads and returned by getLocalEstadoUi.
 * estadoUiPorDefecto builds a new EstadoUi on every call, so no two callers share the object it
 * returns.
 */
package com.example.aulavirtualapp.core.flags;

import unnamed.de1;
import unnamed.wb4;
import unnamed.zx0;

public final class EstadoGlobalKt {
    private static final wb4 LocalEstadoUi = new de1(new zx0((byte) 22), (byte) 1);

    public static final wb4 getLocalEstadoUi() {
        return LocalEstadoUi;
    }

    private static final EstadoUi LocalEstadoUi$lambda$0() {
        return new EstadoUi();
    }

    /** EstadoUi con los valores por defecto. */
    public static EstadoUi estadoUiPorDefecto() {
        return LocalEstadoUi$lambda$0();
    }
}
