/*
 * Interface of four void actions, two taking no argument and two a single string.
 */
package com.example.aulavirtualapp.ui.navigation;

public interface AccionesExternas {
    void abrirAjustes();

    void abrirInterfazClasica();

    void abrirUrl(String str);

    void compartir(String str);
}
