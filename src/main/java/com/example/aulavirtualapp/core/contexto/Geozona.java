/*
 * Lists three approximate zones, each tagged with a lowercase string id, and resolves an id back
 * to its constant through a static de that delegates to a nested Companion. The Companion
 * singleton is created with a null marker argument, which only forwards to the private
 * constructor.
 */
package com.example.aulavirtualapp.core.contexto;

import java.util.Iterator;

import unnamed.bj1;
import unnamed.go7;
import unnamed.si2;
import unnamed.v01;

/**
 * Zona aproximada del usuario; solo se identifica por su id.
 */
public enum Geozona {
    ILO("ilo"),
    MOQUEGUA("moquegua"),
    OTRA("otra");

    private static final bj1 $ENTRIES = go7.f(values());
    public static final Companion Companion = new Companion(null);
    private final String id;

    Geozona(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public static bj1 getEntries() {
        return $ENTRIES;
    }

    public static Geozona de(String id) {
        return Companion.de(id);
    }

    public static final class Companion {

        public Companion(v01 marker) {
            this();
        }

        private Companion() {
        }

        /** Devuelve la zona con ese id, o null si no hay ninguna. */
        public final Geozona de(String id) {
            // Scans the entries in declaration order and returns the first whose id si2.f accepts
            // against the argument, so at most three comparisons run.
            Iterator iterator = Geozona.getEntries().iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                if (si2.f(((Geozona) entry).getId(), id)) {
                    return (Geozona) entry;
                }
            }
            return null;
        }
    }
}
