/*
 * Singleton holder for the route string "dashboard", with a private constructor.
 */
package com.example.aulavirtualapp.ui.navigation;

public final class DashboardRoute {
    public static final int $stable = 0;

    public static final DashboardRoute INSTANCE = new DashboardRoute();

    public static final String route = "dashboard";

    private DashboardRoute() {
    }
}
