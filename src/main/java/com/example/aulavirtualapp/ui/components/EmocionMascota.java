/*
 * Three emotion states, NORMAL, ALERTA and EXITO, exposed as a cached entry list.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.EntryList;
import unnamed.EntryLists;

public enum EmocionMascota {
    NORMAL,
    ALERTA,
    EXITO;

    private static final EntryList $ENTRIES = EntryLists.of(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
