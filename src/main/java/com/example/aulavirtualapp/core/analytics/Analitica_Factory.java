/*
 * Supplies Analitica instances for dependency injection. create stores two providers, and each get
 * call fetches a Context and a FirebaseProvider from them and builds a new Analitica through
 * newInstance.
 */
package com.example.aulavirtualapp.core.analytics;

import android.content.Context;

import com.example.aulavirtualapp.core.firebase.FirebaseProvider;

import unnamed.Proveedor;

public final class Analitica_Factory implements Proveedor {
    private final Proveedor ctxProvider;
    private final Proveedor firebaseProvider;

    private Analitica_Factory(Proveedor ctxProvider, Proveedor firebaseProvider) {
        this.ctxProvider = ctxProvider;
        this.firebaseProvider = firebaseProvider;
    }

    public static Analitica_Factory create(Proveedor ctxProvider, Proveedor firebaseProvider) {
        return new Analitica_Factory(ctxProvider, firebaseProvider);
    }

    public static Analitica newInstance(Context context, FirebaseProvider firebaseProvider) {
        return new Analitica(context, firebaseProvider);
    }

    @Override
    public Analitica get() {
        // The casts assume the providers return these types; a mismatch throws ClassCastException
        // here.
        return newInstance((Context) this.ctxProvider.get(), (FirebaseProvider) this.firebaseProvider.get());
    }
}
