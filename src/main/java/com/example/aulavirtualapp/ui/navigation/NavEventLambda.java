/*
 * One-argument navigation options callback: it casts its argument to NavOptionsBuilder and applies
 * popUpToOptions when kind is 0, otherwise singleTopOptions, returning that helper's result.
 */
package com.example.aulavirtualapp.ui.navigation;

import androidx.navigation.NavOptionsBuilder;

import unnamed.xz1;

public final class NavEventLambda implements xz1 {
    public final byte kind;

    public NavEventLambda(byte b) {
        this.kind = b;
    }

    @Override // unnamed.xz1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // Any argument that is not a NavOptionsBuilder throws ClassCastException here.
        NavOptionsBuilder optionsBuilder = (NavOptionsBuilder) obj;
        switch (kind) {
            case 0:
                return AppNavHostKt$AppNavHost$3$5$1$8$1$1.popUpToOptions(optionsBuilder);
            default:
                return AppNavHostKt$Eventos$1$1$1.singleTopOptions(optionsBuilder);
        }
    }
}
