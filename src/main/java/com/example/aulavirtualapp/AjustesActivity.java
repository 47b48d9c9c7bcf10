/*
 * Shows the settings screen. It sets the activity_ajustes layout and makes the toolbar's
 * navigation button finish the activity. On first creation only, it puts a new AjustesFragment
 * into R.id.contenedor through a ty built from the support FragmentManager.
 */
package com.example.aulavirtualapp;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import unnamed.kn4;
import androidx.fragment.app.FragmentManager;
import unnamed.pl;
import unnamed.ty;

public final class AjustesActivity extends pl {
    public static final int $stable = 8;

    private static final void cerrar(AjustesActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajustes);
        ((MaterialToolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> cerrar(this, view));
        // After recreation, savedInstanceState is non-null and the FragmentManager restores the
        // existing fragment itself. Adding a new one then would place a second copy in the
        // container.
        if (savedInstanceState == null) {
            // Places the settings fragment into the container on first creation
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            ty transaction = new ty(supportFragmentManager);
            int id = R.id.contenedor;
            AjustesFragment fragment = new AjustesFragment();
            // A zero container id takes the kn4.h branch with its message, and no fragment is
            // placed.
            if (id != 0) {
                transaction.e(id, fragment, null, 2);
                transaction.d(false);
            } else {
                kn4.h("Must use non-zero containerViewId");
            }
        }
    }
}
