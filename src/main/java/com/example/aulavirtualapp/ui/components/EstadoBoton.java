/*
 * Three button states, NORMAL, CARGANDO and EXITO, exposed as a cached entry list.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.EntryList;
import unnamed.EntryLists;

public enum EstadoBoton {
    NORMAL,
    CARGANDO,
    EXITO;

    private static final EntryList $ENTRIES = EntryLists.of(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
