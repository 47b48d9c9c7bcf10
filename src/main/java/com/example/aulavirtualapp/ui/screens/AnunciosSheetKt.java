/*
 * Shows the announcements bottom sheet for an AnunciosViewModel. AnunciosSheet collects the view
 * model's ui state and registers an effect that calls marcarLeidos on disposal. It reads the
 * current time once and opens the sheet through wd3.a. The sheet body, reached through ok and
 * invokeSheetContent, shows a title, a count of unread items, and either an empty state or a lazy
 * list. The list is filled by listItems with at most 60 entries, keyed by anuncioKey. The public
 * invoke methods let the helper lambda classes reach the private functions.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.R;
import com.example.aulavirtualapp.ui.components.EstadosKt;
import com.example.aulavirtualapp.ui.theme.AulaTheme;
import com.example.aulavirtualapp.ui.theme.Espacio;
import com.example.aulavirtualapp.ui.viewmodel.Anuncio;
import com.example.aulavirtualapp.ui.viewmodel.AnunciosUi;
import com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel;

import java.util.List;

import unnamed.bi0;
import unnamed.c81;
import unnamed.d81;
import unnamed.de1;
import unnamed.dg4;
import unnamed.ge3;
import unnamed.gu2;
import unnamed.j07;
import unnamed.k12;
import unnamed.kk;
import unnamed.ky5;
import unnamed.ln7;
import unnamed.lx3;
import unnamed.mi0;
import unnamed.my5;
import unnamed.nk;
import unnamed.nu2;
import unnamed.nw7;
import unnamed.oi0;
import unnamed.ok;
import unnamed.rl0;
import unnamed.rm5;
import unnamed.ue6;
import unnamed.ul5;
import unnamed.v85;
import unnamed.vz1;
import unnamed.wd3;
import unnamed.x25;
import unnamed.xi3;
import unnamed.xm0;
import unnamed.xo7;
import unnamed.xz1;
import unnamed.yi0;
import unnamed.ym0;
import unnamed.yo7;
import unnamed.z;
import unnamed.z1;
import unnamed.zz5;

public final class AnunciosSheetKt {

    /**
     * The composable entry point; onDismiss is passed straight to the sheet as its dismiss
     * callback.
     */
    public static final void AnunciosSheet(AnunciosViewModel vm, vz1 onDismiss, ym0 composer, int changed) {
        k12 restartComposer = (k12) composer;
        // This restart group is closed by the r() call further down, which also returns the scope
        // used for recomposition.
        restartComposer.X(26234041);
        int dirty;
        if ((changed & 6) == 0) {
            // When vm's bits are unknown, bit 8 selects which composer check decides whether it
            // changed: f when clear, h when set.
            dirty = changed | (((changed & 8) == 0 ? restartComposer.f(vm) : restartComposer.h(vm)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.h(onDismiss) ? 32 : 16;
        }
        // The body may be skipped only when (dirty & 0x13) equals 18, that is both parameters are
        // reported unchanged (2 and 16) and bit 1 is clear.
        if (restartComposer.N(dirty & 1, (dirty & 0x13) != 18)) {
            xi3 ui = xo7.a(vm.getUi(), restartComposer);
            x25 sheetState = wd3.f(null, restartComposer, 6, 2);
            // The cached effect lambda is rebuilt when vm was reported changed (4), or, when bit 8
            // is set, when h(vm) reports a change.
            boolean invalid = (dirty & 0xe) == 4 || ((dirty & 8) != 0 && restartComposer.h(vm));
            Object onDisposeEffect = restartComposer.K();
            // xm0.a marks an empty slot, so the lambda is created on the first composition and
            // whenever invalid, and is reused otherwise.
            if (invalid || onDisposeEffect == xm0.a) {
                onDisposeEffect = new z(vm, (byte) 9);
                restartComposer.f0(onDisposeEffect);
            }
            // Marks the announcements as read when the sheet leaves composition.
            xz1 disposeEffect = (xz1) onDisposeEffect;
            j07.a(zz5.a, disposeEffect, restartComposer);
            // Read once per composition and passed down, so every row's relative date uses the
            // same reference instant.
            long ahora = System.currentTimeMillis();
            // dirty >> 3 & 0xe moves onDismiss's bits into the first parameter position. For
            // example, dirty = 0x20 becomes 4.
            wd3.a(onDismiss, null, sheetState, 0.0F, false, null, ((mi0) restartComposer.j(oi0.a)).G, 0L, 0L,
                    ComposableSingletons$AnunciosSheetKt.INSTANCE.getLambda$1647855918$app(), null, null,
                    ue6.c(-36243429, new ok(ui, ahora, (byte) 0), restartComposer), restartComposer,
                    dirty >> 3 & 0xe, 3078, 7098);
        } else {
            restartComposer.Q();
        }
        dg4 scope = restartComposer.r();
        if (scope != null) {
            // When a scope exists, its d field receives a kk built from the original changed bits,
            // vm and onDismiss.
            scope.d = new kk((byte) 1, changed, vm, onDismiss);
        }
    }

    /**
     * Each call reads the state's current value again and casts it to AnunciosUi.
     */
    private static final AnunciosUi uiState(v85 state) {
        return (AnunciosUi) state.getValue();
    }

    /**
     * effectScope is not read; only vm is captured by the returned dispose handle.
     */
    private static final c81 onDisposeMarkLeidos(AnunciosViewModel vm, d81 effectScope) {
        return new AnunciosSheetKt$AnunciosSheet$lambda$1$0$$inlined$onDispose$1(vm);
    }

    /**
     * Composes the sheet body: title, unread summary, then either the empty state or the list. All
     * calls share the padding from Espacio's L value.
     */
    private static final zz5 sheetContent(v85 state, long ahora, yi0 column, ym0 composer, int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int force = changed & 1;
        k12 contentComposer = (k12) composer;
        if (contentComposer.N(force, shouldCompose)) {
            de1 typographyLocal = my5.a;
            rm5 titleStyle = ((ky5) contentComposer.j(typographyLocal)).f;
            long titleColor = ((mi0) contentComposer.j(oi0.a)).q;
            Espacio espacio = Espacio.INSTANCE;
            float horizontalPadding = espacio.getL_D9Ej5fM();
            ge3 modifier = ge3.a;
            ul5.b("Anuncios", yo7.j(modifier, horizontalPadding, 0.0F, 2), titleColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, titleStyle, contentComposer, 6, 0, 131064);
            // sinLeer 1 gives "1 nuevo" and 3 gives "3 nuevos"; zero or less falls back to the
            // fixed else string.
            String resumen = uiState(state).getSinLeer() > 0
                    ? uiState(state).getSinLeer() + " nuevo"
                    + (uiState(state).getSinLeer() == 1 ? "" : "s") : "Est\u00e1s al d\u00eda";
            rm5 resumenStyle = ((ky5) contentComposer.j(typographyLocal)).l;
            long resumenColor = AulaTheme.INSTANCE.getExtendidos(contentComposer, 6).getTextoTerciario_0d7_KjU();
            ul5.b(resumen, yo7.j(modifier, espacio.getL_D9Ej5fM(), 0.0F, 2), resumenColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, resumenStyle, contentComposer, 0, 0, 131064);
            // An empty lista shows EstadoVacio with the ic_campana drawable instead of the list,
            // each branch in its own keyed group.
            if (uiState(state).getLista().isEmpty()) {
                contentComposer.W(-1690664222);
                EstadosKt.EstadoVacio("Sin anuncios", "Cuando un docente publique algo, te avisaremos.", null,
                        R.drawable.ic_campana, null, null, contentComposer, 54, 52);
                contentComposer.p(false);
            } else {
                contentComposer.W(-1690477354);
                float padding = espacio.getL_D9Ej5fM();
                // The same Espacio L value is used on all four sides of the list.
                lx3 contentPadding = new lx3(padding, padding, padding, padding);
                // The non-short-circuit | makes both f(state) and e(ahora) run every time, even
                // when the first already returns true.
                boolean invalid = contentComposer.f(state) | contentComposer.e(ahora);
                Object listContent = contentComposer.K();
                // The list-content lambda is rebuilt when state or ahora changed or no value is
                // cached yet.
                if (invalid || listContent == xm0.a) {
                    listContent = new nk(state, ahora, (byte) 0);
                    contentComposer.f0(listContent);
                }
                nw7.b(null, null, contentPadding, null, null, null, false, null, (xz1) listContent, contentComposer,
                        0, 507);
                contentComposer.p(false);
            }
        } else {
            contentComposer.Q();
        }
        return zz5.a;
    }

    private static final zz5 listItems(v85 state, long ahora, nu2 listScope) {
        // Shows at most the 60 first announcements.
        List anuncios = bi0.c0(uiState(state).getLista(), 60);
        // The key function given to the list; anuncioKey maps an Anuncio to its id.
        z1 key = new z1((byte) 20);
        AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$1 contentType = AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$1.INSTANCE;
        // The size comes from the truncated list, so the list never asks for an index outside it.
        int size = anuncios.size();
        AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$2 keyAt = new AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$2(key,
                anuncios);
        AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$3 contentTypeAt = new AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$3(contentType,
                anuncios);
        AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$4 itemContent = new AnunciosSheetKt$AnunciosSheet$lambda$2$0$0$$inlined$items$default$4(anuncios,
                ahora);
        rl0 itemLambda = new rl0(802480018, true, itemContent);
        ((gu2) listScope).h(size, keyAt, contentTypeAt, itemLambda);
        return zz5.a;
    }

    private static final Object anuncioKey(Anuncio anuncio) {
        return anuncio.getId();
    }

    /**
     * changed | 1 sets bit 1, which prevents the skip test in AnunciosSheet from passing; force is
     * not read.
     */
    private static final zz5 recomposeAnunciosSheet(AnunciosViewModel vm, vz1 onDismiss, int changed, ym0 composer,
            int force) {
        AnunciosSheet(vm, onDismiss, composer, ln7.b(changed | 1));
        return zz5.a;
    }

    // Entry points used by the generated lambda classes.
    public static zz5 invokeSheetContent(v85 state, long ahora, yi0 column, ym0 composer, int changed) {
        return sheetContent(state, ahora, column, composer, changed);
    }

    public static zz5 invokeListItems(v85 state, long ahora, nu2 listScope) {
        return listItems(state, ahora, listScope);
    }

    public static zz5 invokeRecompose(AnunciosViewModel vm, vz1 onDismiss, int changed, ym0 composer, int force) {
        return recomposeAnunciosSheet(vm, onDismiss, changed, composer, force);
    }

    public static Object invokeAnuncioKey(Anuncio anuncio) {
        return anuncioKey(anuncio);
    }

    public static c81 invokeOnDispose(AnunciosViewModel vm, d81 effectScope) {
        return onDisposeMarkLeidos(vm, effectScope);
    }
}
