/*
 * Two layout modes; getEntries returns the object go7.f builds once from values().
 */
package com.example.aulavirtualapp.core.flags;

import unnamed.bj1;
import unnamed.go7;

public enum ModoLayout {
    CAMPUS,
    NIGHTLIFE;

    private static final bj1 $ENTRIES = go7.f(values());

    public static bj1 getEntries() {
        return $ENTRIES;
    }
}
