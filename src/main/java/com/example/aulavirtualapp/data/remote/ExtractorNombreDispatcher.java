/*
 * Forwards each invoke call to one of two ExtractorNombre methods chosen by the byte given at
 * construction: 0 calls esInstitucional and any other value calls valorTexto. An argument that is
 * not a Campo throws ClassCastException.
 */
package com.example.aulavirtualapp.data.remote;

import unnamed.xz1;

public final class ExtractorNombreDispatcher implements xz1 {
    @Override
    public final Object invoke(Object obj) {
        ExtractorNombre.Campo campo = (ExtractorNombre.Campo) obj;
        switch (this.branch) {
            case 0:
                return ExtractorNombre.esInstitucional(campo);
            default:
                return ExtractorNombre.valorTexto(campo);
        }
    }

    public ExtractorNombreDispatcher(byte b) {
        this.branch = b;
    }

    public final byte branch;
}
