package com.example.aulavirtualapp.ui.navigation;

import androidx.navigation.NavOptionsBuilder;

import unnamed.zz5;

/** Navigation options that keep one copy of the destination on top of the back stack. */
public final class AppNavHostKt$Eventos$1$1$1 {
    private AppNavHostKt$Eventos$1$1$1() {
    }

    public static zz5 singleTopOptions(NavOptionsBuilder opciones) {
        opciones.setLaunchSingleTop(true);
        return zz5.a;
    }
}
