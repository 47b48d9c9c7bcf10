/*
 * Holds the detail route pattern, whose {tareaId} placeholder matches ARG_ID, while crear passes
 * an id and the "tarea/" prefix to di3.j to build a concrete route.
 */
package com.example.aulavirtualapp.ui.navigation;

import unnamed.di3;

public final class DetalleTareaRoute {
    public static final int $stable = 0;

    public static final String ARG_ID = "tareaId";

    public static final DetalleTareaRoute INSTANCE = new DetalleTareaRoute();

    public static final String route = "tarea/{tareaId}";

    private DetalleTareaRoute() {
    }

    public final String crear(int id) {
        return di3.j(id, "tarea/");
    }
}
