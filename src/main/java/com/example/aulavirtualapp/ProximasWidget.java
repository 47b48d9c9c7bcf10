/*
 * Home-screen widget provider that, on every update request, delegates to Widget.actualizar and
 * ignores the given manager and ids.
 */
package com.example.aulavirtualapp;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

public final class ProximasWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager mgr, int[] ids) {
        Widget.INSTANCE.actualizar(context);
    }
}
