package com.example.aulavirtualapp.ui.navigation;

import androidx.navigation.NavOptionsBuilder;

import unnamed.zz5;

/**
 * Navigation options that clear the back stack: pops up to the graph itself (id 0, the graph a
 * NavHost builds without a route), inclusive, so the new destination is the only entry.
 */
public final class AppNavHostKt$AppNavHost$3$5$1$8$1$1 {
    private AppNavHostKt$AppNavHost$3$5$1$8$1$1() {
    }

    public static zz5 popUpToOptions(NavOptionsBuilder opciones) {
        opciones.popUpTo(0, hasta -> {
            hasta.setInclusive(true);
            return kotlin.Unit.INSTANCE;
        });
        return zz5.a;
    }
}
