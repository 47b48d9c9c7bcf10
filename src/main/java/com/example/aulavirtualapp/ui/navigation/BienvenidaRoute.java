/*
 * Singleton holder for the route string "bienvenida"; the private constructor leaves INSTANCE as
 * the only instance.
 */
package com.example.aulavirtualapp.ui.navigation;

public final class BienvenidaRoute {
    public static final int $stable = 0;

    public static final BienvenidaRoute INSTANCE = new BienvenidaRoute();

    public static final String route = "bienvenida";

    private BienvenidaRoute() {
    }
}
