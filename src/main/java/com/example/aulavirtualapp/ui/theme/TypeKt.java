package com.example.aulavirtualapp.ui.theme;

import com.example.aulavirtualapp.R;

import java.util.Arrays;

import unnamed.hv1;
import unnamed.iw1;
import unnamed.jx7;
import unnamed.ky5;
import unnamed.lv1;
import unnamed.oq7;
import unnamed.rm5;

/**
 * Tipografía Stealth.
 *
 * <p>Familia: <strong>Inter</strong>, empaquetada como recurso de fuente en cinco pesos:
 * Regular, Medium, SemiBold, Bold y ExtraBold.
 */
public final class TypeKt {

    /**
     * The styles below use only iw1.e, f, x, y and z. Each of these weights has its own font file
     * here.
     */
    private static final hv1 Inter = new lv1(Arrays.asList(
            oq7.a(R.font.inter_regular, iw1.e),
            oq7.a(R.font.inter_medium, iw1.f),
            oq7.a(R.font.inter_semibold, iw1.x),
            oq7.a(R.font.inter_bold, iw1.y),
            oq7.a(R.font.inter_extrabold, iw1.z)
    ));

    /**
     * Construye un estilo de texto Inter con tamaño e interlineado en sp, peso y tracking en em.
     */
    private static final rm5 estilo(int size, int line, iw1 peso, double track) {
        // The tracking is narrowed to float and given in em, so it scales with size. For example,
        // -0.035 at 52 sp gives about -1.8 sp.
        return new rm5(
                0L,
                jx7.e(size),
                peso,
                Inter,
                jx7.f((float) track, 8589934592L),
                0,
                jx7.e(line),
                16645977
        );
    }

    /** Tipografía Material 3 con los estilos Stealth; cada estilo se usa dos veces. */
    private static final ky5 TipografiaStealth;

    static {
        // The tracking goes from negative at large sizes to positive at small sizes. For example,
        // 52 sp gets -0.035em and 11 sp gets +0.04em. The line heights run from 56/52 up to 24/16.
        rm5 display = estilo(52, 56, iw1.z, -0.035);               // tracking -0.035em
        rm5 displayMediano = estilo(42, 46, iw1.z, -0.03);         // tracking -0.03em
        rm5 titulo = estilo(34, 38, iw1.y, -0.025);                // tracking -0.025em
        rm5 tituloCompacto = estilo(30, 36, iw1.y, -0.022);        // tracking -0.022em
        rm5 encabezado = estilo(26, 32, iw1.y, -0.02);             // tracking -0.02em
        rm5 encabezadoSecundario = estilo(22, 28, iw1.x, -0.018);  // tracking -0.018em
        rm5 subtitulo = estilo(20, 26, iw1.x, -0.015);             // tracking -0.015em
        rm5 cuerpoDestacado = estilo(16, 22, iw1.x, -0.011);       // tracking -0.011em
        rm5 cuerpoResaltado = estilo(14, 20, iw1.x, -0.006);       // tracking -0.006em
        rm5 cuerpo = estilo(16, 24, iw1.e, -0.005);                // tracking -0.005em
        rm5 texto = estilo(14, 20, iw1.e, 0.0);                    // tracking 0
        rm5 textoSecundario = estilo(12, 16, iw1.e, 0.005);        // tracking +0.005em
        rm5 cuerpoSecundario = estilo(14, 20, iw1.x, 0.0);         // tracking 0
        rm5 cuerpoPequeno = estilo(12, 16, iw1.f, 0.01);           // tracking +0.01em
        rm5 etiquetaMayusculas = estilo(11, 14, iw1.f, 0.04);      // tracking +0.04em
        // ky5 takes 30 styles in a fixed order. The same 15 are passed twice in matching order, so
        // each variable fills two slots. Changing one changes both, and reordering shifts every
        // role.
        TipografiaStealth = new ky5(
                display, displayMediano, titulo, tituloCompacto, encabezado,
                encabezadoSecundario, subtitulo, cuerpoDestacado, cuerpoResaltado, cuerpo,
                texto, textoSecundario, cuerpoSecundario, cuerpoPequeno, etiquetaMayusculas,
                display, displayMediano, titulo, tituloCompacto, encabezado,
                encabezadoSecundario, subtitulo, cuerpoDestacado, cuerpoResaltado, cuerpo,
                texto, textoSecundario, cuerpoSecundario, cuerpoPequeno, etiquetaMayusculas
        );
    }

    public static final hv1 getInter() {
        return Inter;
    }

    public static final ky5 getTipografiaStealth() {
        return TipografiaStealth;
    }
}
