/*
 * Singleton holder for the route string "login", with a private constructor.
 */
package com.example.aulavirtualapp.ui.navigation;

public final class LoginRoute {
    public static final int $stable = 0;

    public static final LoginRoute INSTANCE = new LoginRoute();

    public static final String route = "login";

    private LoginRoute() {
    }
}
