/*
 * Draws the text of one captured Anuncio. It reads a text style from the my5.a local and a colour
 * from the oi0.a local, then passes the colour's q entry and 0.9F through hi0.b and hands the
 * results to ul5.b.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.ui.viewmodel.Anuncio;

import unnamed.hi0;
import unnamed.k12;
import unnamed.ky5;
import unnamed.l02;
import unnamed.mi0;
import unnamed.my5;
import unnamed.oi0;
import unnamed.rm5;
import unnamed.ul5;
import unnamed.ym0;
import unnamed.zz5;

final class AnunciosSheetKt$AnunciosSheet$2$1$1$2$1$2 implements l02 {
    final Anuncio $a;

    public AnunciosSheetKt$AnunciosSheet$2$1$1$2$1$2(Anuncio anuncio) {
        $a = anuncio;
    }

    public final void invoke(ym0 composer, int changed) {
        // The body may be skipped only when the low two bits of changed equal 2; any other value
        // composes.
        boolean shouldCompose = (changed & 3) != 2;
        int force = changed & 1;
        k12 textComposer = (k12) composer;
        if (textComposer.N(force, shouldCompose)) {
            String texto = $a.getTexto();
            rm5 textoStyle = ((ky5) textComposer.j(my5.a)).k;
            ul5.b(texto, null, hi0.b(0.9F, ((mi0) textComposer.j(oi0.a)).q), 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, textoStyle, textComposer, 0, 0, 131066);
            return;
        }
        textComposer.Q();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The generic entry unboxes the flags, runs the typed invoke and returns zz5.a as its
        // result.
        invoke((ym0) composer, ((Number) changed).intValue());
        return zz5.a;
    }
}
