/*
 * Singleton holder for the route string "splash", with a private constructor.
 */
package com.example.aulavirtualapp.ui.navigation;

public final class SplashRoute {
    public static final int $stable = 0;

    public static final SplashRoute INSTANCE = new SplashRoute();

    public static final String route = "splash";

    private SplashRoute() {
    }
}
