/*
 * Adapts one of two static functions to the Funcion interface. Tipo 0 casts the argument to
 * Entrega.Paso for describirPaso, and any other tipo casts it to String for codificarSegmento.
 */
package com.example.aulavirtualapp;

import unnamed.CodificarSegmento;
import unnamed.DescribirPaso;
import unnamed.Funcion;

public final class SwitchedInvoker implements Funcion {
    // Selecciona qué función ejecuta esta instancia.
    public final byte tipo;

    public SwitchedInvoker(byte b) {
        this.tipo = b;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.tipo) {
            case 0:
                return DescribirPaso.describirPaso((Entrega.Paso) p0);
            default:
                return CodificarSegmento.codificarSegmento((String) p0);
        }
    }
}
