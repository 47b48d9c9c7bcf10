/*
 * Builds the privacy bottom sheet and its callbacks. PrivacidadSheet resolves the view model,
 * using the ViewModelStoreOwner when the caller omits it, turns its statistics and purpose streams
 * into state, and remembers a pending-location flag and a permission requester. It then builds a
 * content lambda from those values, which contenidoSheet lays out. In welcome mode the body offers
 * an activate-all button, "Ahora no" and a collapsible list of options; otherwise the list is
 * shown directly. Each option row writes straight into the model, except turning ZONA on without
 * location permission, which first requests ACCESS_COARSE_LOCATION; PrivacidadSheet$lambda$5$0
 * then stores the outcome and uses the shared pending flag to decide whether to close.
 */
package com.example.aulavirtualapp.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.aulavirtualapp.core.contexto.Finalidad;
import com.example.aulavirtualapp.ui.components.BotonesKt;
import com.example.aulavirtualapp.ui.theme.AulaTheme;
import com.example.aulavirtualapp.ui.theme.Espacio;
import com.example.aulavirtualapp.ui.theme.Mewni;
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel;

import java.util.Map;

import unnamed.a13;
import unnamed.b18;
import unnamed.b36;
import unnamed.b7;
import unnamed.b76;
import unnamed.bf1;
import unnamed.bp;
import unnamed.bu7;
import unnamed.c45;
import unnamed.ci0;
import unnamed.cs2;
import unnamed.de;
import unnamed.de1;
import unnamed.dg4;
import unnamed.eo7;
import unnamed.f17;
import unnamed.ft4;
import unnamed.fu7;
import unnamed.ge3;
import unnamed.hi0;
import unnamed.hq1;
import unnamed.iv0;
import unnamed.iw7;
import unnamed.ix0;
import unnamed.je3;
import unnamed.jf5;
import unnamed.jj2;
import unnamed.k12;
import unnamed.k20;
import unnamed.kj;
import unnamed.ko4;
import unnamed.kw0;
import unnamed.ky5;
import unnamed.l02;
import unnamed.l94;
import unnamed.ld;
import unnamed.ln7;
import unnamed.lo4;
import unnamed.lr2;
import unnamed.lx3;
import unnamed.lz7;
import unnamed.m5;
import unnamed.mi0;
import unnamed.mq7;
import unnamed.my5;
import unnamed.n43;
import unnamed.oa0;
import unnamed.oi0;
import unnamed.po4;
import unnamed.q90;
import unnamed.q94;
import unnamed.qo4;
import unnamed.qu3;
import unnamed.r90;
import unnamed.rl0;
import unnamed.rm0;
import unnamed.rm5;
import unnamed.s08;
import unnamed.si2;
import unnamed.tq7;
import unnamed.u14;
import unnamed.ue6;
import unnamed.ul5;
import unnamed.v00;
import unnamed.v34;
import unnamed.v85;
import unnamed.vi0;
import unnamed.vt7;
import unnamed.vz1;
import unnamed.w00;
import unnamed.wd3;
import unnamed.wh4;
import unnamed.wl0;
import unnamed.ws7;
import unnamed.wx6;
import unnamed.x25;
import unnamed.x66;
import unnamed.xi0;
import unnamed.xi3;
import unnamed.xm0;
import unnamed.xo7;
import unnamed.xz1;
import unnamed.y70;
import unnamed.yg0;
import unnamed.yi0;
import unnamed.ym0;
import unnamed.yo7;
import unnamed.z08;
import unnamed.z70;
import unnamed.zx6;
import unnamed.zz5;

/**
 * Hoja inferior de privacidad: en la bienvenida ofrece una opción que activa todo y
 * "Prefiero elegir cada opción", que despliega los consentimientos uno por uno.
 * Toda opción se puede cambiar después.
 */
public final class PrivacidadSheetKt {

    /**
     * EnlacePolitica$lambda$0$0 uses this as the data URI of a VIEW intent.
     */
    public static final String URL_POLITICA = "https://portal.example/privacidad.html";

    /**
     * Unboxes the current statistics flag held by the state made from the model's stream.
     */
    private static final boolean PrivacidadSheet$lambda$0(v85 estadisticas) {
        return (Boolean) estadisticas.getValue();
    }

    /**
     * Current map from each Finalidad to its on/off value. It is read fresh on each call, so the
     * rows show the latest state.
     */
    private static final Map<Finalidad, Boolean> finalidadesActivas(v85 finalidades) {
        return (Map) finalidades.getValue();
    }

    /**
     * Pending flag: set true by the activate-all handler when it must ask for location permission,
     * and cleared by PrivacidadSheet$lambda$5$0 once a result is stored.
     */
    private static final boolean PrivacidadSheet$lambda$3(xi3 pendiente) {
        return (Boolean) pendiente.getValue();
    }

    private static final void PrivacidadSheet$lambda$4(xi3 pendiente, boolean valor) {
        pendiente.setValue(valor);
    }

    /**
     * Composes the sheet. The changed and dirty bit slots are 0x6 for alCerrar, 0x70 for modelo
     * and 0x380 for esBienvenida. In defaults, bit 2 means modelo was omitted and bit 4 means
     * esBienvenida was omitted.
     */
    public static final void PrivacidadSheet(vz1 alCerrar, PrivacidadViewModel modelo, boolean esBienvenida,
            ym0 composer, int changed, int defaults) {
        PrivacidadViewModel modeloActual = modelo;
        int dirty = changed;
        // getClass() dereferences alCerrar, so a null callback throws NullPointerException before
        // anything is composed.
        alCerrar.getClass();
        k12 composerImpl = (k12) composer;
        composerImpl.X(1217329114);
        // Máscara de parámetros cambiados, usada para saltar la recomposición.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(alCerrar) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // The modelo slot gets 32 or 16 from a composer check only when modelo was passed in.
            // With defaults bit 2 set, the && short-circuits and the slot gets 16. Bit 0x40 of
            // changed picks which check is used.
            dirty |= (defaults & 2) == 0
                    && ((changed & 0x40) == 0 ? composerImpl.f(modelo) : composerImpl.h(modelo)) ? 32 : 16;
        }
        int bienvenidaPorDefecto = defaults & 4;
        // An omitted esBienvenida sets both bits of 0x180 and is replaced by false further down.
        if (bienvenidaPorDefecto != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(esBienvenida) ? 256 : 128;
        }
        boolean bienvenidaFinal;
        // 0x93 keeps bit 0 and the low bits of the three slots. 146 is 2|16|128, the all-unchanged
        // codes with bit 0 clear, and it is the one value that passes false as N's second
        // argument.
        if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.S();
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.Q();
                // Clearing 0x70 drops the modelo slot bits when the model comes from the default
                // lookup rather than from the caller.
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // With modelo omitted, the view model comes from the current
                    // ViewModelStoreOwner, with its factory and creation extras. With no owner,
                    // the method returns here, before composing anything or setting a restart
                    // action.
                    b76 propietario = a13.a(composerImpl);
                    if (propietario == null) {
                        b7.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    x66 fabrica = ws7.b(b18.b(propietario), composerImpl);
                    iv0 extras = b18.a(propietario);
                    modeloActual = (PrivacidadViewModel) z08.f(wh4.a(PrivacidadViewModel.class), propietario, fabrica,
                            extras, composerImpl);
                    dirty &= ~0x70;
                }
                if (bienvenidaPorDefecto != 0) {
                    // The default for esBienvenida is false, which selects the settings variant of
                    // the sheet.
                    esBienvenida = false;
                }
            }
            composerImpl.q();
            // Both model streams become state objects that the content later reads through
            // getValue().
            xi3 estadisticas = xo7.a(modeloActual.getEstadisticas(), composerImpl);
            xi3 finalidades = xo7.a(modeloActual.getFinalidades(), composerImpl);
            x25 estadoHoja = wd3.f(null, composerImpl, 6, 2);
            Object recordado = composerImpl.K();
            Object vacio = xm0.a;
            // The slot holds xm0.a only until it is first filled, so the pending flag is created
            // once as false and reused from the slot afterwards.
            if (recordado == vacio) {
                recordado = vt7.c(Boolean.FALSE);
                composerImpl.f0(recordado);
            }
            xi3 permisoUbicacionPendiente = (xi3) recordado;
            m5 contrato = new m5((byte) 3);
            // This is (dirty & 0x70) ^ 0x30. A slot code of 32 (changed) gives 16, and 16
            // (unchanged) gives 32, so neither is above 32. Codes 0 or those with 0x40 give 48 or
            // more, which falls back to composerImpl.h(modeloActual). The second test catches an
            // explicit 32.
            int cambioModelo = dirty & 0x70 ^ 0x30;
            int modeloCambiado = cambioModelo > 32 && composerImpl.h(modeloActual) || (dirty & 0x30) == 32 ? 1 : 0;
            int cambioCerrar = dirty & 0xe;
            // The permission callback is rebuilt when modelo counts as changed or the alCerrar
            // slot holds 4, so a new model or close action replaces the stored one.
            int invalidarResultado = modeloCambiado | (cambioCerrar == 4 ? 1 : 0);
            Object alResultadoPermiso = composerImpl.K();
            if (invalidarResultado != 0 || alResultadoPermiso == vacio) {
                alResultadoPermiso = new w00(modeloActual, alCerrar, permisoUbicacionPendiente);
                composerImpl.f0(alResultadoPermiso);
            }
            // permisos is the requester used later with android.permission.ACCESS_COARSE_LOCATION.
            // Its result goes to the callback above, which captures the model, alCerrar and the
            // pending flag.
            n43 permisos = iw7.c(contrato, (xz1) alResultadoPermiso, composerImpl);
            // esBienvenida counts as changed when its slot holds 256. The dismiss callback depends
            // on it because only welcome mode marks the welcome as seen.
            int bienvenidaCambiada = (dirty & 0x380) == 256 ? 1 : 0;
            int invalidarCierre = (cambioModelo > 32 && composerImpl.h(modeloActual) || (dirty & 0x30) == 32 ? 1 : 0)
                    | bienvenidaCambiada | (cambioCerrar == 4 ? 1 : 0);
            Object alDescartar = composerImpl.K();
            if (invalidarCierre != 0 || alDescartar == vacio) {
                // ix0 captures the model, alCerrar and esBienvenida, the same inputs that
                // PrivacidadSheet$lambda$6$0 takes.
                alDescartar = new ix0((byte) 3, modeloActual, alCerrar, esBienvenida);
                composerImpl.f0(alDescartar);
            }
            vz1 cerrar = (vz1) alDescartar;
            long colorFondo = ((mi0) composerImpl.j(oi0.a)).G;
            l02 asa = ComposableSingletons$PrivacidadSheetKt.INSTANCE.getLambda$114656143$app();
            bienvenidaFinal = esBienvenida;
            // The content lambda captures the same eight values that contenidoSheet takes,
            // including both close actions: alCerrar for direct closes and cerrar for the
            // dismissing path.
            rl0 contenido = ue6.c(1213009852, new q94(bienvenidaFinal, modeloActual, permisos, alCerrar, cerrar,
                    estadisticas, finalidades, permisoUbicacionPendiente), composerImpl);
            // cerrar is passed as the sheet's first argument, and contenido fills its body.
            wd3.a(cerrar, null, estadoHoja, 0.0F, false, null, colorFondo, 0L, 0L, asa, null, null, contenido,
                    composerImpl, 0, 3078, 7098);
        } else {
            // On the skip path nothing is emitted, and esBienvenida keeps the caller's value for
            // the restart lambda.
            composerImpl.Q();
            bienvenidaFinal = esBienvenida;
        }
        // The restart lambda re-runs this function with the original changed and defaults, the
        // model held in modeloActual and bienvenidaFinal.
        dg4 scope = composerImpl.r();
        if (scope != null) {
            PrivacidadViewModel modeloReinicio = modeloActual;
            boolean bienvenidaReinicio = bienvenidaFinal;
            scope.d = (composerReinicio, changedReinicio) -> lambda$made$0(alCerrar, modeloReinicio,
                    bienvenidaReinicio, changed, defaults, (ym0) composerReinicio, (Integer) changedReinicio);
        }
    }

    /**
     * Stores the permission outcome for ZONA, whether granted or not. When pending is true, the
     * flag is reset and the sheet closes. For example, a denial after activate-all leaves ZONA off
     * and still closes the sheet. When pending is false, only the value changes.
     */
    private static final zz5 PrivacidadSheet$lambda$5$0(PrivacidadViewModel modelo, vz1 alCerrar, xi3 pendiente,
            boolean concedido) {
        modelo.fijar(Finalidad.ZONA, concedido);
        if (PrivacidadSheet$lambda$3(pendiente)) {
            PrivacidadSheet$lambda$4(pendiente, false);
            alCerrar.invoke();
        }
        return zz5.a;
    }

    /**
     * In welcome mode this records the welcome as seen before closing, so dismissing counts as
     * having seen it. In settings mode it only closes.
     */
    private static final zz5 PrivacidadSheet$lambda$6$0(boolean esBienvenida, PrivacidadViewModel modelo,
            vz1 alCerrar) {
        if (esBienvenida) {
            modelo.bienvenidaVista();
        }
        alCerrar.invoke();
        return zz5.a;
    }

    /**
     * Restart body: recomposes with bit 0 of changed set through ln7.b. The trailing int is
     * ignored.
     */
    private static final zz5 PrivacidadSheet$lambda$8(vz1 alCerrar, PrivacidadViewModel modelo, boolean esBienvenida,
            int changed, int defaults, ym0 composer, int ignorado) {
        PrivacidadSheet(alCerrar, modelo, esBienvenida, composer, ln7.b(changed | 1), defaults);
        return zz5.a;
    }

    /**
     * Lays out the sheet body in a column padded by the system insets and by horizontal spacing L.
     * In order, it shows the title, the explanation, the options (behind a toggle in welcome
     * mode), the policy link and a closing note.
     */
    private static final zz5 contenidoSheet(boolean esBienvenida, PrivacidadViewModel modelo, n43 permisos,
            vz1 alCerrar, vz1 cerrar, v85 estadisticas, v85 finalidades, xi3 pendiente, yi0 columna, ym0 composer,
            int changed) {
        // columna is only null-checked, through getClass().
        columna.getClass();
        // 0x11 keeps bit 0 and the low bit of the first slot. 16 is the one combination passed to
        // N as false.
        boolean debeComponer = (changed & 0x11) != 16;
        int forzar = changed & 1;
        k12 composerImpl = (k12) composer;
        if (composerImpl.N(forzar, debeComponer)) {
            ft4 insets = tq7.c(composerImpl);
            ge3 base = ge3.a;
            je3 conInsets = tq7.e(base, insets);
            Espacio espacio = Espacio.INSTANCE;
            je3 modificadorColumna = bu7.c(yo7.j(conInsets, espacio.getL_D9Ej5fM(), 0.0F, 2));
            xi0 medidaColumna = vi0.a(bp.b, yg0.E, composerImpl, 0);
            int claveColumna = Long.hashCode(composerImpl.T);
            u14 localesColumna = composerImpl.l();
            je3 modificadorColumnaFinal = zx6.e(composerImpl, modificadorColumna);
            rm0.k.getClass();
            composerImpl.Z();
            boolean insertando = composerImpl.S;
            jj2 crearNodo = lr2.g0;
            // Node creation depends on composerImpl.S. The lz7.k calls that follow set the measure
            // policy, locals, key and modifier, in the same order used in Opcion and in the
            // expandable column.
            if (insertando) {
                composerImpl.k(crearNodo);
            } else {
                composerImpl.i0();
            }
            wl0 fijarMedida = bf1.x;
            lz7.k(composerImpl, fijarMedida, medidaColumna);
            wl0 fijarLocales = bf1.f;
            lz7.k(composerImpl, fijarLocales, localesColumna);
            Integer clave = claveColumna;
            wl0 fijarClave = bf1.y;
            lz7.k(composerImpl, fijarClave, clave);
            lz7.j(composerImpl);
            wl0 fijarModificador = bf1.e;
            lz7.k(composerImpl, fijarModificador, modificadorColumnaFinal);
            // Welcome mode uses an invitation title; the settings mode uses "Privacidad y datos".
            String titulo = esBienvenida ? "Haz Mewni más tuyo" : "Privacidad y datos";
            de1 localTipografia = my5.a;
            rm5 estiloTitulo = ((ky5) composerImpl.j(localTipografia)).f;
            de1 localColores = oi0.a;
            ul5.b(titulo, null, ((mi0) composerImpl.j(localColores)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    estiloTitulo, composerImpl, 0, 0, 131066);
            fu7.a(composerImpl, c45.d(base, espacio.getXs_D9Ej5fM()));
            // The purpose paragraph is prepended only in welcome mode. Both modes end with the
            // credential-storage and voluntary-choice text.
            String explicacion = (esBienvenida
                    ? "Queremos darte una atención más personal: recordatorios a tu ritmo, beneficios cuando tienes horas libres y servicios según tu sede. Para eso necesitamos tu permiso. "
                    : "")
                    .concat("Tu usuario y contraseña del SIGEUN solo viven cifrados en este teléfono y nunca llegan a Mewni. Cada opción es voluntaria y la puedes cambiar cuando quieras en Inicio → ⋯ → Privacidad y datos.");
            rm5 estiloCuerpo = ((ky5) composerImpl.j(localTipografia)).l;
            AulaTheme theme = AulaTheme.INSTANCE;
            ul5.b(explicacion, null, theme.getExtendidos(composerImpl, 6).getTextoSecundario_0d7_KjU(), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, estiloCuerpo, composerImpl, 0, 0, 131066);
            fu7.a(composerImpl, c45.d(base, espacio.getM_D9Ej5fM()));
            // opciones is built once. It is placed inside the expandable area in welcome mode and
            // invoked directly otherwise, so both modes list the same rows.
            rl0 opciones = ue6.c(989307776, new v00(modelo, estadisticas, permisos, finalidades, (byte) 3),
                    composerImpl);
            if (esBienvenida) {
                composerImpl.W(-253729208);
                lx3 valoresBoton = z70.a;
                // The container and content colours are fixed literals. hi0.g is used for both
                // disabled colours and, like the others, is replaced by a default only when it
                // equals 16L.
                long colorContenedorFijo = si2.c(4278255462L);
                long colorContenidoFijo = si2.c(4278326026L);
                long sinColor = hi0.g;
                mi0 colores = (mi0) composerImpl.j(localColores);
                y70 coloresPredeterminados = colores.W;
                // The default button colours are computed from the colour scheme only while
                // colores.W is null and are then stored there, so later calls reuse them.
                if (coloresPredeterminados == null) {
                    long contenedorBase = oi0.b(colores, f17.a);
                    long contenidoBase = oi0.b(colores, f17.g);
                    long contenedorDeshabilitadoBase = oi0.b(colores, f17.b);
                    long contenedorDeshabilitado = hi0.b(f17.c, contenedorDeshabilitadoBase);
                    long contenidoDeshabilitadoBase = oi0.b(colores, f17.d);
                    long contenidoDeshabilitado = hi0.b(f17.e, contenidoDeshabilitadoBase);
                    coloresPredeterminados = new y70(contenedorBase, contenidoBase, contenedorDeshabilitado,
                            contenidoDeshabilitado);
                    colores.W = coloresPredeterminados;
                }
                // 16L marca un color sin especificar: se usa el predeterminado.
                long colorContenedor = colorContenedorFijo == 16L ? coloresPredeterminados.a : colorContenedorFijo;
                long colorContenido = colorContenidoFijo != 16L ? colorContenidoFijo : coloresPredeterminados.b;
                long colorContenedorDeshabilitado = sinColor != 16L ? sinColor : coloresPredeterminados.c;
                long colorContenidoDeshabilitado = sinColor != 16L ? sinColor : coloresPredeterminados.d;
                y70 coloresBoton = new y70(colorContenedor, colorContenido, colorContenedorDeshabilitado,
                        colorContenidoDeshabilitado);
                ko4 forma = lo4.a(18.0F);
                je3 modificadorBoton = c45.d(c45.c(base, 1.0F), 56.0F);
                // The activate-all callback is rebuilt when modelo, permisos or alCerrar differ.
                boolean invalidar = composerImpl.h(modelo) | composerImpl.h(permisos) | composerImpl.f(alCerrar);
                Object alActivarTodo = composerImpl.K();
                Object vacio = xm0.a;
                if (invalidar || alActivarTodo == vacio) {
                    alActivarTodo = new de(modelo, permisos, alCerrar, pendiente);
                    composerImpl.f0(alActivarTodo);
                }
                // A full-width button 56 high with 18-radius corners runs alActivarTodo when
                // clicked.
                s08.a((vz1) alActivarTodo, modificadorBoton, false, forma, coloresBoton, null, null,
                        ComposableSingletons$PrivacidadSheetKt.INSTANCE.getLambda$1706671037$app(), composerImpl,
                        805306416, 484);
                fu7.a(composerImpl, c45.d(base, espacio.getXs_D9Ej5fM()));
                // "Ahora no" uses cerrar, the same action given to the sheet as its first
                // argument, rather than alCerrar.
                BotonesKt.BotonSecundario("Ahora no", cerrar, c45.c(base, 1.0F), null, composerImpl, 390, 8);
                fu7.a(composerImpl, c45.d(base, espacio.getS_D9Ej5fM()));
                Object[] sinClaves = new Object[0];
                Object inicial = composerImpl.K();
                if (inicial == vacio) {
                    inicial = new l94((byte) 1);
                    composerImpl.f0(inicial);
                }
                // Collapsed or expanded flag for the option list, created through eo7.c with no
                // keys and the remembered initializer.
                xi3 desplegado = (xi3) eo7.c(sinClaves, (vz1) inicial, composerImpl, 48);
                je3 modificadorAlternar = kw0.a(c45.c(base, 1.0F), lo4.a(12.0F));
                boolean cambioDesplegado = composerImpl.f(desplegado);
                Object alAlternar = composerImpl.K();
                if (cambioDesplegado || alAlternar == vacio) {
                    alAlternar = new v34(desplegado, (byte) 3);
                    composerImpl.f0(alAlternar);
                }
                // The rounded full-width row runs alAlternar when clicked and has vertical padding
                // S.
                je3 modificadorFila = yo7.j(wx6.d(modificadorAlternar, false, null, null, (vz1) alAlternar, 15),
                        0.0F, espacio.getS_D9Ej5fM(), 1);
                k20 alineacionVertical = yg0.C;
                qo4 medidaFila = po4.a(bp.a, alineacionVertical, composerImpl, 48);
                int claveFila = Long.hashCode(composerImpl.T);
                u14 localesFila = composerImpl.l();
                je3 modificadorFilaFinal = zx6.e(composerImpl, modificadorFila);
                composerImpl.Z();
                if (composerImpl.S) {
                    composerImpl.k(crearNodo);
                } else {
                    composerImpl.i0();
                }
                lz7.k(composerImpl, fijarMedida, medidaFila);
                lz7.k(composerImpl, fijarLocales, localesFila);
                qu3.x(claveFila, composerImpl, fijarClave, composerImpl);
                lz7.k(composerImpl, fijarModificador, modificadorFilaFinal);
                rm5 estiloEnlace = ((ky5) composerImpl.j(localTipografia)).m;
                long colorGris = si2.c(4285229931L);
                ul5.b("Prefiero elegir cada opción", new cs2(1.0F, true), colorGris, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, estiloEnlace, composerImpl, 390, 0, 131064);
                // The arrow follows desplegado: ▲ while expanded, ▼ while collapsed.
                ul5.b(PrivacidadSheet$lambda$7$0$3(desplegado) ? "▲" : "▼", null, si2.c(4285229931L), 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
                composerImpl.p(true);
                // The animated region's visibility follows desplegado, and its content holds
                // opciones.
                ci0.c(PrivacidadSheet$lambda$7$0$3(desplegado), null, null, null, null,
                        ue6.c(1129921701, new q90(opciones, (byte) 9), composerImpl), composerImpl, 196608, 30);
                composerImpl.p(false);
            } else {
                composerImpl.W(-251377114);
                opciones.invoke(composerImpl, Integer.valueOf(6));
                composerImpl.p(false);
            }
            // The policy link and the legal note appear in both modes, after the options.
            EnlacePolitica(composerImpl, 0);
            rm5 estiloNota = ((ky5) composerImpl.j(localTipografia)).o;
            long colorNota = theme.getExtendidos(composerImpl, 6).getTextoTerciario_0d7_KjU();
            ul5.b("Puedes cambiar esto cuando quieras. Ley N.° 29733 de Protección de Datos Personales.",
                    yo7.j(base, 0.0F, espacio.getM_D9Ej5fM(), 1), colorNota, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, estiloNota, composerImpl, 6, 0, 131064);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        return zz5.a;
    }

    /**
     * Option list: the statistics toggle comes first, then one row for each Finalidad in
     * getEntries() order, each with its own callback.
     */
    private static final zz5 PrivacidadSheet$lambda$7$0$0(PrivacidadViewModel modelo, v85 estadisticas, n43 permisos,
            v85 finalidades, ym0 composer, int changed) {
        boolean debeComponer = (changed & 3) != 2;
        int forzar = changed & 1;
        k12 composerImpl = (k12) composer;
        if (composerImpl.N(forzar, debeComponer)) {
            boolean estadisticasActivas = PrivacidadSheet$lambda$0(estadisticas);
            boolean cambioModelo = composerImpl.h(modelo);
            Object alCambiarEstadisticas = composerImpl.K();
            Object vacio = xm0.a;
            if (cambioModelo || alCambiarEstadisticas == vacio) {
                // The bound reference to fijarEstadisticas is rebuilt when modelo differs or the
                // slot is still empty.
                alCambiarEstadisticas = new PrivacidadSheetKt$PrivacidadSheet$1$1$opciones$1$1$1(modelo);
                composerImpl.f0(alCambiarEstadisticas);
            }
            Opcion("Estadísticas anónimas de uso",
                    "Qué pantallas se usan y si las entregas funcionan. Sin nombres, cursos ni notas.",
                    estadisticasActivas, (xz1) alCambiarEstadisticas, composerImpl, 54);
            for (Finalidad finalidad : (Iterable<Finalidad>) Finalidad.getEntries()) {
                String titulo = finalidad.getTitulo();
                String detalle = finalidad.getDetalle();
                boolean activa = si2.f(finalidadesActivas(finalidades).get(finalidad), Boolean.TRUE);
                // The ordinal is part of the key as well, so each row's stored callback keeps its
                // own Finalidad.
                boolean invalidar = composerImpl.d(finalidad.ordinal()) | composerImpl.h(modelo)
                        | composerImpl.h(permisos);
                Object alCambiar = composerImpl.K();
                if (invalidar || alCambiar == vacio) {
                    alCambiar = new w00(finalidad, modelo, permisos, (byte) 16);
                    composerImpl.f0(alCambiar);
                }
                Opcion(titulo, detalle, activa, (xz1) alCambiar, composerImpl, 0);
            }
        } else {
            composerImpl.Q();
        }
        return zz5.a;
    }

    private static final zz5 PrivacidadSheet$lambda$7$0$0$1$0$0(Finalidad finalidad, PrivacidadViewModel modelo,
            n43 permisos, boolean activar) {
        // Activar la zona sin permiso de ubicación pide primero el permiso al sistema.
        if (activar && finalidad == Finalidad.ZONA && modelo.necesitaPermisoUbicacion()) {
            permisos.a("android.permission.ACCESS_COARSE_LOCATION");
        } else {
            // Every other case stores the choice directly, including turning ZONA off or turning
            // it on when permission is already held.
            modelo.fijar(finalidad, activar);
        }
        return zz5.a;
    }

    /**
     * Activate-all checks the permission need once. It passes false to activarTodo when location
     * permission is still missing, and records the welcome as seen in either case.
     */
    private static final zz5 PrivacidadSheet$lambda$7$0$1$0(PrivacidadViewModel modelo, n43 permisos, vz1 alCerrar,
            xi3 pendiente) {
        boolean necesitaPermisoUbicacion = modelo.necesitaPermisoUbicacion();
        modelo.activarTodo(!necesitaPermisoUbicacion);
        modelo.bienvenidaVista();
        // pendiente is set before the request. PrivacidadSheet$lambda$5$0 closes the sheet only
        // when this flag is true, so the sheet stays open until a result is stored.
        if (necesitaPermisoUbicacion) {
            PrivacidadSheet$lambda$4(pendiente, true);
            permisos.a("android.permission.ACCESS_COARSE_LOCATION");
        } else {
            // When no permission is needed, the sheet closes at once.
            alCerrar.invoke();
        }
        return zz5.a;
    }

    /**
     * Initial value for the expanded flag: collapsed.
     */
    private static final xi3 PrivacidadSheet$lambda$7$0$2$0() {
        return vt7.c(Boolean.FALSE);
    }

    private static final boolean PrivacidadSheet$lambda$7$0$3(xi3 desplegado) {
        return (Boolean) desplegado.getValue();
    }

    private static final void PrivacidadSheet$lambda$7$0$4(xi3 desplegado, boolean valor) {
        desplegado.setValue(valor);
    }

    /**
     * Flips the expanded flag, so each tap alternates between ▼ and ▲.
     */
    private static final zz5 PrivacidadSheet$lambda$7$0$5$0(xi3 desplegado) {
        PrivacidadSheet$lambda$7$0$4(desplegado, !PrivacidadSheet$lambda$7$0$3(desplegado));
        return zz5.a;
    }

    /**
     * Content of the animated region: a plain column that composes opciones. animado is only
     * null-checked.
     */
    private static final zz5 PrivacidadSheet$lambda$7$0$7(l02 opciones, kj animado, ym0 composer, int changed) {
        animado.getClass();
        boolean debeComponer = (changed & 0x11) != 16;
        int forzar = changed & 1;
        k12 composerImpl = (k12) composer;
        if (composerImpl.N(forzar, debeComponer)) {
            xi0 medidaColumna = vi0.a(bp.b, yg0.E, composerImpl, 0);
            int claveColumna = Long.hashCode(composerImpl.T);
            u14 localesColumna = composerImpl.l();
            je3 modificadorColumna = zx6.e(composerImpl, ge3.a);
            rm0.k.getClass();
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(lr2.g0);
            } else {
                composerImpl.i0();
            }
            lz7.k(composerImpl, bf1.x, medidaColumna);
            lz7.k(composerImpl, bf1.f, localesColumna);
            Integer clave = claveColumna;
            lz7.k(composerImpl, bf1.y, clave);
            lz7.j(composerImpl);
            lz7.k(composerImpl, bf1.e, modificadorColumna);
            opciones.invoke(composerImpl, 6);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        return zz5.a;
    }

    /**
     * Clickable link text that opens the privacy policy. It reads the Context from ld.b and stores
     * oa0(changed) as its restart action.
     */
    private static final void EnlacePolitica(ym0 composer, int changed) {
        k12 composerImpl = (k12) composer;
        composerImpl.X(-197423002);
        if (composerImpl.N(changed & 1, changed != 0)) {
            Context context = (Context) composerImpl.j(ld.b);
            rm5 estilo = ((ky5) composerImpl.j(my5.a)).m;
            long colorEnlace = Mewni.INSTANCE.getNeonTexto_0d7_KjU();
            float margenSuperior = Espacio.INSTANCE.getS_D9Ej5fM();
            je3 modificador = kw0.a(yo7.l(ge3.a, 0.0F, margenSuperior, 0.0F, 0.0F, 13), lo4.a(8.0F));
            // The click handler is rebuilt when the Context differs, so it never starts an
            // activity from an old Context.
            boolean cambioContexto = composerImpl.h(context);
            Object alPulsar = composerImpl.K();
            if (cambioContexto || alPulsar == xm0.a) {
                alPulsar = new hq1(context, (byte) 3);
                composerImpl.f0(alPulsar);
            }
            ul5.b("Leer la política de privacidad",
                    yo7.j(wx6.d(modificador, false, null, null, (vz1) alPulsar, 15), 0.0F, 6.0F, 1), colorEnlace, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, estilo, composerImpl, 6, 0, 131064);
        } else {
            composerImpl.Q();
        }
        dg4 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new oa0(changed, (byte) 3);
        }
    }

    private static final zz5 EnlacePolitica$lambda$0$0(Context context) {
        try {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starting an activity from a
            // non-Activity Context requires. Failures such as ActivityNotFoundException reach the
            // catch below.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(URL_POLITICA))
                    .addFlags(268435456));
        } catch (Throwable ignorado) {
            // Si no se puede abrir el enlace, no se hace nada.
        }
        return zz5.a;
    }

    private static final zz5 EnlacePolitica$lambda$1(int changed, ym0 composer, int ignorado) {
        // Restart body: re-enters EnlacePolitica with bit 0 of changed set through ln7.b.
        EnlacePolitica(composer, ln7.b(changed | 1));
        return zz5.a;
    }

    /**
     * One option row: a rounded, tinted card with the title and detail on the left and, on the
     * right, the control driven by marcada and alCambiar. The slots are titulo 0x6, detalle 0x30,
     * marcada 0x180 and alCambiar 0xc00.
     */
    private static final void Opcion(String titulo, String detalle, boolean marcada, xz1 alCambiar, ym0 composer,
            int changed) {
        k12 composerImpl = (k12) composer;
        composerImpl.X(584881392);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(titulo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(detalle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(marcada) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(alCambiar) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and each slot's low bit. 1170 is 2|16|128|1024, meaning all four slots
        // are unchanged, and it is the one value that passes false to N.
        if (composerImpl.N(dirty & 1, (dirty & 0x493) != 1170)) {
            ge3 base = ge3.a;
            je3 anchoCompleto = c45.c(base, 1.0F);
            Espacio espacio = Espacio.INSTANCE;
            // Bottom padding S is applied before the clip and background, so the gap between
            // stacked rows stays outside the tinted card.
            je3 recortado = kw0.a(yo7.l(anchoCompleto, 0.0F, 0.0F, 0.0F, espacio.getS_D9Ej5fM(), 7), lo4.a(16.0F));
            de1 localColores = oi0.a;
            je3 conFondo = yo7.h(b36.c(recortado, ((mi0) composerImpl.j(localColores)).F, mq7.a),
                    espacio.getM_D9Ej5fM());
            k20 alineacionVertical = yg0.C;
            qo4 medidaFila = po4.a(bp.a, alineacionVertical, composerImpl, 48);
            int claveFila = Long.hashCode(composerImpl.T);
            u14 localesFila = composerImpl.l();
            je3 modificadorFila = zx6.e(composerImpl, conFondo);
            rm0.k.getClass();
            composerImpl.Z();
            boolean insertando = composerImpl.S;
            jj2 crearNodo = lr2.g0;
            if (insertando) {
                composerImpl.k(crearNodo);
            } else {
                composerImpl.i0();
            }
            wl0 fijarMedida = bf1.x;
            lz7.k(composerImpl, fijarMedida, medidaFila);
            wl0 fijarLocales = bf1.f;
            lz7.k(composerImpl, fijarLocales, localesFila);
            Integer clave = claveFila;
            wl0 fijarClave = bf1.y;
            lz7.k(composerImpl, fijarClave, clave);
            lz7.j(composerImpl);
            wl0 fijarModificador = bf1.e;
            lz7.k(composerImpl, fijarModificador, modificadorFila);
            // A weight of 1 with fill lets the text column take the remaining width, leaving the
            // control at its own size.
            cs2 peso = new cs2(1.0F, true);
            xi0 medidaColumna = vi0.a(bp.b, yg0.E, composerImpl, 0);
            int claveColumna = Long.hashCode(composerImpl.T);
            u14 localesColumna = composerImpl.l();
            je3 modificadorColumna = zx6.e(composerImpl, peso);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(crearNodo);
            } else {
                composerImpl.i0();
            }
            lz7.k(composerImpl, fijarMedida, medidaColumna);
            lz7.k(composerImpl, fijarLocales, localesColumna);
            qu3.x(claveColumna, composerImpl, fijarClave, composerImpl);
            lz7.k(composerImpl, fijarModificador, modificadorColumna);
            de1 localTipografia = my5.a;
            rm5 estiloTitulo = ((ky5) composerImpl.j(localTipografia)).i;
            // dirty & 0xe passes the titulo slot as the text call's first slot.
            ul5.b(titulo, null, ((mi0) composerImpl.j(localColores)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    estiloTitulo, composerImpl, dirty & 0xe, 0, 131066);
            fu7.a(composerImpl, c45.d(base, 4.0F));
            rm5 estiloDetalle = ((ky5) composerImpl.j(localTipografia)).l;
            AulaTheme theme = AulaTheme.INSTANCE;
            ul5.b(detalle, null, theme.getExtendidos(composerImpl, 6).getTextoSecundario_0d7_KjU(), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, estiloDetalle, composerImpl, dirty >> 3 & 0xe, 0, 131066);
            composerImpl.p(true);
            fu7.a(composerImpl, c45.k(espacio.getS_D9Ej5fM()));
            // dirty >> 6 & 0x7e moves marcada (0x180) to 0x6 and alCambiar (0xc00) to 0x30, the
            // callee's first two slots. For example, 0x100|0x800 becomes 0x4|0x20, and bit 0 is
            // dropped.
            jf5.a(marcada, alCambiar, null, false, null, composerImpl, dirty >> 6 & 0x7e, 124);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        dg4 scope = composerImpl.r();
        if (scope != null) {
            // The restart action keeps the original changed, not dirty, together with the four
            // arguments.
            scope.d = new r90(titulo, detalle, marcada, alCambiar, changed);
        }
    }

    private static final zz5 Opcion$lambda$1(String titulo, String detalle, boolean marcada, xz1 alCambiar,
            int changed, ym0 composer, int ignorado) {
        // Restart body: re-enters Opcion with bit 0 of changed set through ln7.b.
        Opcion(titulo, detalle, marcada, alCambiar, composer, ln7.b(changed | 1));
        return zz5.a;
    }

    /**
     * Static bridges: each forwards its arguments unchanged to the matching private body above and
     * returns that body's result.
     */
    public static zz5 lambda$made$0(vz1 alCerrar, PrivacidadViewModel modelo, boolean esBienvenida, int changed,
            int defaults, ym0 composer, int ignorado) {
        return PrivacidadSheet$lambda$8(alCerrar, modelo, esBienvenida, changed, defaults, composer, ignorado);
    }

    /**
     * Activate-all handler.
     */
    public static zz5 b(PrivacidadViewModel modelo, n43 permisos, vz1 alCerrar, xi3 pendiente) {
        return PrivacidadSheet$lambda$7$0$1$0(modelo, permisos, alCerrar, pendiente);
    }

    /**
     * Toggles the expanded flag.
     */
    public static zz5 c(xi3 desplegado) {
        return PrivacidadSheet$lambda$7$0$5$0(desplegado);
    }

    /**
     * Sheet body layout.
     */
    public static zz5 d(boolean esBienvenida, PrivacidadViewModel modelo, n43 permisos, vz1 alCerrar, vz1 cerrar,
            v85 estadisticas, v85 finalidades, xi3 pendiente, yi0 columna, ym0 composer, int changed) {
        return contenidoSheet(esBienvenida, modelo, permisos, alCerrar, cerrar, estadisticas, finalidades, pendiente,
                columna, composer, changed);
    }

    /**
     * Stores the location permission outcome for ZONA.
     */
    public static zz5 e(PrivacidadViewModel modelo, vz1 alCerrar, xi3 pendiente, boolean concedido) {
        return PrivacidadSheet$lambda$5$0(modelo, alCerrar, pendiente, concedido);
    }

    /**
     * Builds the statistics row and the per-purpose rows.
     */
    public static zz5 f(PrivacidadViewModel modelo, v85 estadisticas, n43 permisos, v85 finalidades, ym0 composer,
            int changed) {
        return PrivacidadSheet$lambda$7$0$0(modelo, estadisticas, permisos, finalidades, composer, changed);
    }

    /**
     * Toggles one Finalidad, possibly through a permission request.
     */
    public static zz5 g(Finalidad finalidad, PrivacidadViewModel modelo, n43 permisos, boolean activar) {
        return PrivacidadSheet$lambda$7$0$0$1$0$0(finalidad, modelo, permisos, activar);
    }

    /**
     * Dismiss action, which records the welcome when esBienvenida is true.
     */
    public static zz5 h(boolean esBienvenida, PrivacidadViewModel modelo, vz1 alCerrar) {
        return PrivacidadSheet$lambda$6$0(esBienvenida, modelo, alCerrar);
    }

    /**
     * Returns a new state object holding false.
     */
    public static xi3 i() {
        return PrivacidadSheet$lambda$7$0$2$0();
    }

    /**
     * Opens the policy link.
     */
    public static zz5 j(Context context) {
        return EnlacePolitica$lambda$0$0(context);
    }

    /**
     * Restart body for Opcion.
     */
    public static zz5 k(String titulo, String detalle, boolean marcada, xz1 alCambiar, int changed, ym0 composer,
            int ignorado) {
        return Opcion$lambda$1(titulo, detalle, marcada, alCambiar, changed, composer, ignorado);
    }

    /**
     * Restart body for EnlacePolitica.
     */
    public static zz5 l(int changed, ym0 composer, int ignorado) {
        return EnlacePolitica$lambda$1(changed, composer, ignorado);
    }

    /**
     * Column body of the animated region.
     */
    public static zz5 m(rl0 opciones, kj animado, ym0 composer, int changed) {
        return PrivacidadSheet$lambda$7$0$7(opciones, animado, composer, changed);
    }
}
