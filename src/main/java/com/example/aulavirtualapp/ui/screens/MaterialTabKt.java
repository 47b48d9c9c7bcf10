/*
 * Renders the Material tab from the state of two view models. MaterialTab collects the materials
 * UI state and the ad list, then hands a remembered content lambda to a lazy list.
 * contenidoMaterial fills that list with a title header, then either one of three empty-state
 * items or, for each course group, a header row and one FilaArchivo row per file. An ad slot goes
 * before the second group and a storage footer comes last. User input reaches the view models only
 * through calls: buscar, filtrarCurso, tocar, compartir, borrar, descargarTodo and liberarEspacio.
 * Each file row keeps its own remembered menu-open flag, which the long-press handler sets only
 * for downloaded files and the action helpers clear.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.Enlaces;
import com.example.aulavirtualapp.Horario;
import com.example.aulavirtualapp.MaterialFila;
import com.example.aulavirtualapp.Materiales;
import com.example.aulavirtualapp.R;
import com.example.aulavirtualapp.domain.model.B2BAd;
import com.example.aulavirtualapp.ui.components.CamposKt;
import com.example.aulavirtualapp.ui.components.EntradaMascota;
import com.example.aulavirtualapp.ui.components.MascotaDiceKt;
import com.example.aulavirtualapp.ui.components.PublicidadKt;
import com.example.aulavirtualapp.ui.theme.AulaTheme;
import com.example.aulavirtualapp.ui.theme.ErgonomiaKt;
import com.example.aulavirtualapp.ui.theme.Espacio;
import com.example.aulavirtualapp.ui.theme.ModoTemaKt;
import com.example.aulavirtualapp.ui.viewmodel.ArchivoUi;
import com.example.aulavirtualapp.ui.viewmodel.GrupoCurso;
import com.example.aulavirtualapp.ui.viewmodel.MaterialUi;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import unnamed.a60;
import unnamed.az6;
import unnamed.b36;
import unnamed.b7;
import unnamed.b93;
import unnamed.bf1;
import unnamed.bi0;
import unnamed.bm2;
import unnamed.bp;
import unnamed.bu7;
import unnamed.c08;
import unnamed.c45;
import unnamed.c62;
import unnamed.c93;
import unnamed.ci0;
import unnamed.cs2;
import unnamed.d93;
import unnamed.de1;
import unnamed.dg4;
import unnamed.di3;
import unnamed.en4;
import unnamed.eo;
import unnamed.fb2;
import unnamed.fu7;
import unnamed.ge3;
import unnamed.gi5;
import unnamed.gu2;
import unnamed.hh;
import unnamed.hi0;
import unnamed.ht2;
import unnamed.i73;
import unnamed.je3;
import unnamed.jj2;
import unnamed.k12;
import unnamed.kk;
import unnamed.ko4;
import unnamed.ks2;
import unnamed.kw0;
import unnamed.ky5;
import unnamed.l02;
import unnamed.l82;
import unnamed.ln7;
import unnamed.lo4;
import unnamed.lr2;
import unnamed.lx3;
import unnamed.ly3;
import unnamed.lz7;
import unnamed.m;
import unnamed.mi0;
import unnamed.mq7;
import unnamed.my;
import unnamed.my5;
import unnamed.nf;
import unnamed.nu2;
import unnamed.nw7;
import unnamed.o51;
import unnamed.oi0;
import unnamed.oz7;
import unnamed.p02;
import unnamed.po4;
import unnamed.qo4;
import unnamed.qu3;
import unnamed.r93;
import unnamed.rl0;
import unnamed.rm5;
import unnamed.rx0;
import unnamed.si2;
import unnamed.u14;
import unnamed.ue6;
import unnamed.ul5;
import unnamed.un0;
import unnamed.v5;
import unnamed.v85;
import unnamed.va5;
import unnamed.vi0;
import unnamed.vt7;
import unnamed.vz1;
import unnamed.w34;
import unnamed.wa4;
import unnamed.wl0;
import unnamed.wx6;
import unnamed.xi0;
import unnamed.xi3;
import unnamed.xm0;
import unnamed.xo7;
import unnamed.xz1;
import unnamed.yg0;
import unnamed.yi0;
import unnamed.ym0;
import unnamed.yo7;
import unnamed.z83;
import unnamed.zo;
import unnamed.zx6;
import unnamed.zz5;

/** Pestaña Material: archivos agrupados por curso, búsqueda, filtro por curso, descarga
 *  y un menú de acciones por archivo. */
public final class MaterialTabKt {

    // ============================ Chip de filtro reutilizable ============================

    static final void Chip(String texto, boolean activo, vz1 alTocar, ym0 composer, int changed) {
        // Draws a rounded, bordered, clickable text chip whose text, fill and border colours all
        // depend on activo. The $dirty mask packs two bits per argument: 2 or 4 for texto, 16 or
        // 32 for activo, 128 or 256 for alTocar. The higher bit of each pair is chosen when the
        // composer's check on that argument returns true. An argument is only checked when the
        // caller left its pair of bits empty in changed.
        k12 $composer = (k12) composer;
        $composer.X(-1383779220);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.f(texto) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.g(activo) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.h(alTocar) ? 256 : 128;
        }

        // 147 is 1 + 2 + 16 + 128, and 146 drops bit 0. So the body is skipped only when bit 0 is
        // clear and every argument got its low bit, for example $dirty = 146. A $dirty of 150,
        // where texto got 4, or any value with bit 0 set, draws the chip again.
        if ($composer.N($dirty & 1, ($dirty & 147) != 146)) {
            // The chip's text style is read once from the current typography; the colour is passed
            // separately below, so the style's own colour is overridden.
            rm5 base = ((ky5) $composer.j(my5.a)).m;
            long textColor;
            // Active chips use a colour read from the current colour scheme; inactive ones use the
            // theme's secondary text colour. Each branch opens its own group with a distinct key,
            // and both close at the single p(false) after the if.
            if (activo) {
                $composer.W(1628037429);
                textColor = ((mi0) $composer.j(oi0.a)).b;
            } else {
                $composer.W(1628038587);
                textColor = AulaTheme.INSTANCE.getExtendidos($composer, 6).getTextoSecundario_0d7_KjU();
            }
            $composer.p(false);
            // Both the clip and the border are built with a 12-unit rounded shape, so the fill and
            // the outline follow the same corners.
            ko4 shape = lo4.a(12.0F);
            je3 mod = kw0.a(ge3.a, shape);
            long fondo;
            // The fill is the scheme colour for an active chip and a 5% veil for an inactive one.
            // p(false) closes the group in each branch, before or after the colour is read.
            if (activo) {
                $composer.W(1628044051);
                fondo = ((mi0) $composer.j(oi0.a)).a;
                $composer.p(false);
            } else {
                $composer.W(1628045623);
                $composer.p(false);
                fondo = ModoTemaKt.velo(0.05F);
            }
            // The fill is painted inside the clip added just above, so the rectangle shape mq7.a
            // is cut to the 12-unit rounded corners.
            je3 conFondo = b36.c(mod, fondo, mq7.a);
            long borde;
            // Active chips get the border colour hi0.f; inactive ones get the theme's soft border,
            // so the outline only stands out on unselected chips.
            if (activo) {
                $composer.W(1628047351);
                $composer.p(false);
                borde = hi0.f;
            } else {
                $composer.W(1628048566);
                borde = AulaTheme.INSTANCE.getExtendidos($composer, 6).getBordeSuave_0d7_KjU();
                $composer.p(false);
            }

            // The text node carries the whole modifier chain: clip, fill, 1-unit border, click
            // handler alTocar, ErgonomiaKt.tactil, then padding of 14 and 8. Only the texto bits
            // ($dirty & 14) are passed down as its change flags, and the text is limited to 1
            // line.
            ul5.b(texto,
                    yo7.i(ErgonomiaKt.tactil(wx6.d(c08.c(conFondo, 1.0F, borde, lo4.a(12.0F)), false, null,
                            new en4(4), alTocar, 11)), 14.0F, 8.0F),
                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, base,
                    $composer, $dirty & 14, 24576, 114680);
        } else {
            $composer.Q();
        }
        // When the composer returns a scope, a z83 built from the original arguments and the
        // untouched changed value is stored in its d field.
        dg4 scope = $composer.r();
        if (scope != null) {
            scope.d = new z83(texto, activo, alTocar, changed);
        }
    }

    /**
     * Re-enters Chip with the same arguments and bit 0 of changed forced on. By the test in Chip,
     * that bit alone makes the body run again whatever the other bits say. The force argument is
     * not used.
     */
    private static final zz5 chipRecomponer(String texto, boolean activo, vz1 alTocar, int changed, ym0 composer,
            int force) {
        Chip(texto, activo, alTocar, composer, ln7.b(changed | 1));
        return zz5.a;
    }

    // ============================= Fila de archivo ✨ =============================

    static final void FilaArchivo(
            ArchivoUi archivo,
            vz1 alTocar,
            vz1 alCompartir,
            vz1 alBorrar,
            je3 modifier,
            ym0 composer,
            int changed,
            int $default) {
        // Draws one file card: a coloured type box, the name with a meta line and an optional
        // progress bar, and a status icon. A drop-down menu hangs off the card. The $dirty bits
        // follow the Chip pattern: 4, 32, 256 and 2048 for the four arguments, and 16384 for
        // modifier.
        k12 $composer = (k12) composer;
        $composer.X(97352370);
        int $dirty;
        // When bit 8 of changed is set, archivo is compared with the h check instead of f; the
        // same split appears for the view models in MaterialTab.
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? $composer.f(archivo) : $composer.h(archivo)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) $dirty |= ($composer.h(alTocar) ? 32 : 16);
        if ((changed & 384) == 0) $dirty |= ($composer.h(alCompartir) ? 256 : 128);
        if ((changed & 3072) == 0) $dirty |= ($composer.h(alBorrar) ? 2048 : 1024);
        // Bit 16 of $default means the caller left modifier out. Its pair is then filled with
        // 24576 (8192 + 16384) without any check, and further down the empty modifier ge3.a
        // replaces the argument.
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= ($composer.f(modifier) ? 16384 : 8192);
        }

        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192, and 9362 is the same without bit 0. The card is
        // skipped only when all five arguments got their low bit and bit 0 is clear.
        if ($composer.N($dirty & 1, ($dirty & 9363) != 9362)) {
            ge3 vacio = ge3.a;
            if (($default & 16) != 0) modifier = vacio;

            MaterialFila fila = archivo.getFila();
            Materiales materiales = Materiales.INSTANCE;
            // The type colour comes from Materiales.colorTipo for the file's type. It tints the
            // type box, the short type label, the progress-bar alternative and the
            // not-yet-downloaded icon, so one value keeps all four in step.
            long tipoColor = si2.b(materiales.colorTipo(fila.getTipo()));
            boolean esEnlace = materiales.esEnlace(fila);
            // Para los enlaces, la meta muestra el servicio (Drive, YouTube…).
            String servicio = esEnlace ? Enlaces.INSTANCE.servicio(fila.getRuta()) : null;

            // The menu-open flag is created once with Boolean.FALSE and stored in the composer's
            // slot. Later passes find a non-empty slot and reuse the same holder, so the flag
            // survives redraws of this row.
            Object K = $composer.K();
            Object vacioSlot = xm0.a;
            if (K == vacioSlot) {
                K = vt7.c(Boolean.FALSE);
                $composer.f0(K);
            }
            xi3 iconoMenuAbierto = (xi3) K;

            // Outer box that hosts both the card and the drop-down menu, so the menu is placed
            // relative to the card. Every layout node in this file repeats the same steps: measure
            // policy, local map, key hash, then materialised modifier. They are written through
            // the setter constants bf1.x, bf1.f, bf1.y and bf1.e.
            r93 boxMeasurePolicy = a60.c(yg0.b, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            u14 currentCompositionLocalMap = $composer.l();
            je3 materializedModifier = zx6.e($composer, modifier);
            $composer.Z();
            jj2 factory = lr2.g0;
            // When the S flag is true a new node is created through the g0 factory; otherwise the
            // existing node is reused. The property setters that follow run in both cases.
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            wl0 setMeasurePolicy = bf1.x;
            lz7.k($composer, setMeasurePolicy, boxMeasurePolicy);
            wl0 setLocalMap = bf1.f;
            lz7.k($composer, setLocalMap, currentCompositionLocalMap);
            wl0 setHash = bf1.y;
            lz7.k($composer, setHash, Integer.valueOf(compositeKeyHash));
            lz7.j($composer);
            wl0 setModifier = bf1.e;
            lz7.k($composer, setModifier, materializedModifier);

            // Card chain: full width, clipped to 16-unit corners, filled with a colour read
            // through oz7.d, then a 1-unit soft border with the same 16-unit shape.
            je3 tarjeta = kw0.a(c45.c(vacio, 1.0F), lo4.a(16.0F));
            long fondo = oz7.d($composer).F;
            l82 rectShape = mq7.a;
            je3 tarjetaFondo = b36.c(tarjeta, fondo, rectShape);
            AulaTheme theme = AulaTheme.INSTANCE;
            je3 tarjetaBorde = c08.c(tarjetaFondo, 1.0F, theme.getExtendidos($composer, 6).getBordeSuave_0d7_KjU(),
                    lo4.a(16.0F));
            // descripcion starts as "Descargar" and is overwritten further down once the icon
            // state is known. accion is worked out here for the card's click label.
            boolean descargado = archivo.getDescargado();
            String descripcion = "Descargar";
            // The label's order of checks: downloaded gives "Abrir"; otherwise a link that
            // Materiales says is not downloadable gives "Abrir enlace"; everything else gives
            // "Descargar". A downloaded link therefore shows "Abrir", not "Abrir enlace".
            String accion = descargado ? "Abrir"
                    : esEnlace && !materiales.descargable(fila) ? "Abrir enlace" : "Descargar";

            // Pulsación larga: abre el menú de acciones si el archivo ya está guardado.
            boolean invalid = ($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.h(archivo);
            // The long-press handler i73 holds archivo and the menu flag. It is rebuilt when the
            // archivo bits report a change, so it never keeps a stale file after the list item is
            // reused.
            Object K1 = $composer.K();
            if (invalid || K1 == vacioSlot) {
                K1 = new i73(archivo, iconoMenuAbierto, (byte) 1);
                $composer.f0(K1);
            }
            // The card's clickable chain gets the accion label, the remembered i73 handler and
            // alTocar, with 12 and 12 passed as padding.
            je3 filaModifier = yo7.i(wx6.e(tarjetaBorde, accion, (vz1) K1, alTocar, 237), 12.0F, 12.0F);

            // Inner row holding the type box, the text column and the status icon, built with the
            // same node steps as the outer box.
            qo4 rowMeasurePolicy = po4.a(bp.a, yg0.C, $composer, 48);
            int compositeKeyHash2 = Long.hashCode($composer.T);
            u14 currentCompositionLocalMap2 = $composer.l();
            je3 materializedModifier2 = zx6.e($composer, filaModifier);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            lz7.k($composer, setMeasurePolicy, rowMeasurePolicy);
            lz7.k($composer, setLocalMap, currentCompositionLocalMap2);
            qu3.x(compositeKeyHash2, $composer, setHash, $composer);
            lz7.k($composer, setModifier, materializedModifier2);

            // Caja del tipo (extensión o 🔗) con su color.
            je3 cajaTipo = c08.c(b36.c(kw0.a(c45.g(vacio, 46.0F), lo4.a(14.0F)), hi0.b(0.12F, tipoColor),
                    rectShape), 1.0F, hi0.b(0.28F, tipoColor), lo4.a(14.0F));
            // The type box is 46 units, clipped to 14-unit corners, filled with the type colour at
            // 12% alpha and outlined at 28% alpha. Its content uses the yg0.f alignment.
            r93 cajaMeasurePolicy = a60.c(yg0.f, false);
            int compositeKeyHash3 = Long.hashCode($composer.T);
            u14 currentCompositionLocalMap3 = $composer.l();
            je3 materializedModifier3 = zx6.e($composer, cajaTipo);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            lz7.k($composer, setMeasurePolicy, cajaMeasurePolicy);
            lz7.k($composer, setLocalMap, currentCompositionLocalMap3);
            qu3.x(compositeKeyHash3, $composer, setHash, $composer);
            lz7.k($composer, setModifier, materializedModifier3);

            // Links show the link emoji in the box instead of a type label; each branch opens and
            // closes its own keyed group.
            if (esEnlace) {
                $composer.W(-362262374);
                ul5.b("\ud83d\udd17", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        oz7.e($composer).h, $composer, 6, 0, 131070);
                $composer.p(false);
            } else {
                $composer.W(1654847625);
                // The type is upper-cased with Locale.ROOT, so the label does not change with the
                // device language. It then goes through va5.P with 4.
                String tipo = fila.getTipo().toUpperCase(Locale.ROOT);
                String tipoCorto = va5.P(4, tipo);
                // When the shortened type comes out empty, "?" is shown so the box never renders
                // blank.
                ul5.b(tipoCorto.length() == 0 ? "?" : tipoCorto, null, tipoColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, oz7.e($composer).o, $composer, 0, 0, 131066);
                $composer.p(false);
            }

            // p(true) here closes the type box; the spacer that follows sits between the box and
            // the text column inside the row.
            $composer.p(true);
            Espacio espacio = Espacio.INSTANCE;
            fu7.a($composer, c45.k(espacio.getS_D9Ej5fM()));

            // Nombre (sin la extensión) + meta.
            cs2 columnWeightScope = new cs2(1.0F, true);
            // The text column takes the remaining row width through a weight of 1.0, which pushes
            // the status icon to the end of the row.
            xi0 columnMeasurePolicy = vi0.a(bp.b, yg0.E, $composer, 0);
            int compositeKeyHash4 = Long.hashCode($composer.T);
            u14 currentCompositionLocalMap4 = $composer.l();
            je3 materializedModifier4 = zx6.e($composer, columnWeightScope);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            lz7.k($composer, setMeasurePolicy, columnMeasurePolicy);
            lz7.k($composer, setLocalMap, currentCompositionLocalMap4);
            qu3.x(compositeKeyHash4, $composer, setHash, $composer);
            lz7.k($composer, setModifier, materializedModifier4);

            String nombre = va5.N(fila.getNombre(), '.');
            rm5 nombreStyle = oz7.e($composer).k;
            // The name is drawn in a colour read through oz7.d, with 2 passed as both overflow and
            // maximum line count, so long names wrap to at most two lines.
            ul5.b(nombre, null, oz7.d($composer).q, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, nombreStyle,
                    $composer, 0, 24960, 110586);

            // A week label is only built for a positive week; week 0 or below leaves semana null.
            String semana = fila.getSemana() > 0 ? di3.j(fila.getSemana(), "Semana ") : null;
            // For files that are not links, servicio is reused to hold the size text from
            // Materiales.tamano. It is set back to null when va5.A accepts that text, so the
            // service name is only ever shown for links.
            if (!esEnlace) {
                String valor = materiales.tamano(fila.getKb());
                servicio = va5.A(valor) ? null : valor;
            }
            // The meta line is built from up to three parts, in this order: week, service or size,
            // and the "se puede guardar" hint. The hint only appears for a link that can be
            // downloaded but has not been yet, and the parts are joined with " · ".
            String metaTexto = bi0.R(bi0.J(ci0.o(new String[]{semana, servicio,
                    esEnlace && materiales.descargable(fila) && !archivo.getDescargado() ? "se puede guardar" : null})),
                    " \u00b7 ", null, null, null, 62);
            rm5 metaStyle = oz7.e($composer).l;
            ul5.b(metaTexto, null, theme.getExtendidos($composer, 6).getTextoTerciario_0d7_KjU(), 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, metaStyle, $composer, 0, 0, 131066);

            // A null progress means no transfer is shown and the column ends after the meta line.
            // A non-null value adds a 6-unit spacer and a 2-unit rounded bar in the scheme colour
            // over an 8% veil track.
            Number porcentaje = archivo.getProgreso();
            if (porcentaje == null) {
                $composer.W(-607936846);
                $composer.p(false);
            } else {
                $composer.W(-607936845);
                int porcFijo = porcentaje.intValue();
                fu7.a($composer, c45.d(vacio, 6.0F));
                if (porcFijo == 0) {
                    // Sin porcentaje todavía: barra indeterminada.
                    $composer.W(1100097972);
                    wa4.c(kw0.a(c45.c(vacio, 1.0F), lo4.a(2.0F)), oz7.d($composer).a, ModoTemaKt.velo(0.08F), 0,
                            0.0F, $composer, 0);
                    $composer.p(false);
                } else {
                    // A known percentage gives a determinate bar. The fraction lambda is rebuilt
                    // only when composer.d reports a new porcFijo, so each redraw at the same
                    // percentage reuses the stored lambda.
                    $composer.W(1100104728);
                    boolean cambio = $composer.d(porcFijo);
                    Object K2 = $composer.K();
                    if (cambio || K2 == vacioSlot) {
                        // progresoFraccion divides by 100: 45 becomes 0.45 and 100 becomes 1.0.
                        // Values above 100 are not clamped here.
                        K2 = (vz1) () -> progresoFraccion(porcFijo);
                        $composer.f0(K2);
                    }
                    wa4.b((vz1) K2, kw0.a(c45.c(vacio, 1.0F), lo4.a(2.0F)), oz7.d($composer).a,
                            ModoTemaKt.velo(0.08F), 0, 0.0F, null, $composer, 0, 112);
                    $composer.p(false);
                }
                $composer.p(false);
            }

            // p(true) closes the text column; the spacer after it separates the column from the
            // status icon.
            $composer.p(true);
            fu7.a($composer, c45.k(espacio.getS_D9Ej5fM()));

            // El ícono cambia según el estado: descargar → abrir enlace → guardado.
            ly3 icono = az6.c(archivo.getDescargado() ? R.drawable.ic_check
                    : esEnlace && !materiales.descargable(fila) ? R.drawable.ic_siguiente : R.drawable.ic_descargar,
                    $composer, 0);
            // The content description follows the same order as the icon choice: "Guardado" for
            // downloaded files, "Abrir enlace" for links that cannot be downloaded, otherwise the
            // initial "Descargar".
            if (archivo.getDescargado()) {
                descripcion = "Guardado";
            } else if (esEnlace && !materiales.descargable(fila)) {
                descripcion = "Abrir enlace";
            }

            // Downloaded files use the theme's success colour. Others use the type colour at full
            // alpha, or at 30% while a progress value exists, so the icon fades during a transfer.
            long tint;
            if (archivo.getDescargado()) {
                $composer.W(-1271668895);
                tint = theme.getExtendidos($composer, 6).getExito_0d7_KjU();
                $composer.p(false);
            } else {
                $composer.W(-1271668306);
                $composer.p(false);
                tint = hi0.b(archivo.getProgreso() != null ? 0.3F : 1.0F, tipoColor);
            }

            // The status icon is drawn at 22 units with the description picked above, which gives
            // accessibility services the same three states as the icon.
            fb2.a(icono, descripcion, c45.g(vacio, 22.0F), tint, $composer, 392, 0);

            // Closes the inner row; the menu below is added to the outer box, next to the card.
            $composer.p(true);

            // Menú de acciones del archivo.
            boolean menuAbierto = descargadoValor(iconoMenuAbierto);
            // The dismiss callback hh is built once per row around the flag holder. It needs no
            // rebuild because the holder itself never changes for this row.
            Object K3 = $composer.K();
            if (K3 == vacioSlot) {
                K3 = new hh(iconoMenuAbierto, (byte) 29);
                $composer.f0(K3);
            }
            // The menu's items come from a composable lambda keyed -1044998051 that captures the
            // three row callbacks and the flag. The menu uses a container colour read through
            // oz7.d.
            nf.a(menuAbierto, (vz1) K3, null, 0L, null, null, null, oz7.d($composer).G, 0.0F,
                    ue6.c(-1044998051, new ht2(alTocar, alCompartir, alBorrar, iconoMenuAbierto, (byte) 3), $composer),
                    $composer, 48, 1916);

            $composer.p(true);
        } else {
            $composer.Q();
        }
        // As in Chip, a scope returned by the composer keeps every original argument, including
        // changed and $default, in an eo stored in its d field.
        dg4 scope = $composer.r();
        if (scope != null) {
            scope.d = new eo(archivo, alTocar, alCompartir, alBorrar, modifier, changed, $default);
        }
    }

    /**
     * Unboxes the flag; it always holds a Boolean because the holder is created with Boolean.FALSE
     * and only fijarMenuAbierto writes to it.
     */
    private static final boolean descargadoValor(xi3 iconoMenuAbierto) {
        return (Boolean) iconoMenuAbierto.getValue();
    }

    /**
     * Single writer for the menu flag: the long-press helper sets it to true, and the dismiss and
     * action helpers set it to false.
     */
    private static final void fijarMenuAbierto(xi3 iconoMenuAbierto, boolean valor) {
        iconoMenuAbierto.setValue(valor);
    }

    /**
     * Opens the menu only for files already downloaded; a long press on a file that is not yet
     * saved changes nothing.
     */
    private static final zz5 abrirMenuSiDescargado(ArchivoUi archivo, xi3 iconoMenuAbierto) {
        if (archivo.getDescargado()) {
            fijarMenuAbierto(iconoMenuAbierto, true);
        }
        return zz5.a;
    }

    /**
     * Turns a 0–100 percentage into the 0.0–1.0 fraction read by the determinate bar, for example
     * 30 → 0.3.
     */
    private static final float progresoFraccion(int porcentaje) {
        return porcentaje / 100.0F;
    }

    /**
     * Closes the menu without running any action, which is what a dismiss needs.
     */
    private static final zz5 cerrarMenu(xi3 iconoMenuAbierto) {
        fijarMenuAbierto(iconoMenuAbierto, false);
        return zz5.a;
    }

    /** Acciones de la fila: abrir, compartir y borrar. */
    private static final zz5 filaAccionesBody(vz1 alTocar, vz1 alCompartir, vz1 alBorrar, xi3 iconoMenuAbierto,
            yi0 columna, ym0 composer, int changed) {
        // Draws three menu entries with labels from ComposableSingletons$MaterialTabKt, the second
        // with an extra composable slot. Each click handler is an rx0 around one callback and the
        // flag, rebuilt only when the f check on that callback returns true. 17 masks bit 0 and
        // the 16 bit, so the entries are skipped only when the 16 bit is set and bit 0 is clear.
        boolean invalid = (changed & 17) != 16;
        k12 $composer = (k12) composer;
        if ($composer.N(changed & 1, invalid)) {
            ComposableSingletons$MaterialTabKt singletons = ComposableSingletons$MaterialTabKt.INSTANCE;
            l02 abrirTexto = singletons.getLambda$_727046515$app();
            boolean cambio = $composer.f(alTocar);
            Object K = $composer.K();
            Object vacioSlot = xm0.a;
            if (cambio || K == vacioSlot) {
                K = new rx0(alTocar, iconoMenuAbierto, (byte) 6);
                $composer.f0(K);
            }
            nf.b(abrirTexto, (vz1) K, null, null, false, null, null, $composer, 6, 508);

            l02 compartirTexto = singletons.getLambda$_1279690634$app();
            boolean cambio1 = $composer.f(alCompartir);
            Object K1 = $composer.K();
            if (cambio1 || K1 == vacioSlot) {
                K1 = new rx0(alCompartir, iconoMenuAbierto, (byte) 7);
                $composer.f0(K1);
            }
            nf.b(compartirTexto, (vz1) K1, null, singletons.getLambda$174219859$app(), false, null, null, $composer,
                    3078, 500);

            l02 borrarTexto = singletons.getLambda$1635491349$app();
            boolean cambio2 = $composer.f(alBorrar);
            Object K2 = $composer.K();
            if (cambio2 || K2 == vacioSlot) {
                K2 = new rx0(alBorrar, iconoMenuAbierto, (byte) 8);
                $composer.f0(K2);
            }
            nf.b(borrarTexto, (vz1) K2, null, null, false, null, null, $composer, 6, 508);
        } else {
            $composer.Q();
        }
        return zz5.a;
    }

    /**
     * Clears the flag before calling alTocar, so the menu is already closing if the callback moves
     * to another screen or opens the file.
     */
    private static final zz5 cerrarYInvocar(vz1 alTocar, xi3 iconoMenuAbierto) {
        fijarMenuAbierto(iconoMenuAbierto, false);
        alTocar.invoke();
        return zz5.a;
    }

    /**
     * Same order as cerrarYInvocar, for the share callback: the flag is set to false first, then
     * alCompartir runs.
     */
    private static final zz5 ejecutarYCerrar(vz1 alCompartir, xi3 iconoMenuAbierto) {
        fijarMenuAbierto(iconoMenuAbierto, false);
        alCompartir.invoke();
        return zz5.a;
    }

    /**
     * Same order for delete: the menu closes first, then alBorrar runs, so the menu is not left
     * open on a row the delete may remove.
     */
    private static final zz5 cerrarYBorrar(vz1 alBorrar, xi3 iconoMenuAbierto) {
        fijarMenuAbierto(iconoMenuAbierto, false);
        alBorrar.invoke();
        return zz5.a;
    }

    /**
     * Redraws FilaArchivo with the stored arguments and bit 0 of changed forced on, passing
     * $default through unchanged so an omitted modifier is still treated as omitted. force is
     * ignored.
     */
    private static final zz5 karError(ArchivoUi archivo, vz1 alTocar, vz1 alCompartir, vz1 alBorrar, je3 modifier,
            int changed, int $default, ym0 composer, int force) {
        FilaArchivo(archivo, alTocar, alCompartir, alBorrar, modifier, composer, ln7.b(changed | 1), $default);
        return zz5.a;
    }

    // ============================ Pantalla completa ============================

    /**
     * Pestaña Material: cabecera con búsqueda y chips de curso, publicidad tras el primer
     * grupo, los archivos agrupados por curso y el espacio usado al final.
     */
    public static final void MaterialTab(MaterialViewModel modelo, PublicidadViewModel alertas, ym0 composer,
            int changed) {
        // Entry point of the tab. Bits 2 and 4 are for modelo and bits 16 and 32 for alertas; bits
        // 8 and 64 switch each one to the h check. The body is skipped only when ($dirty & 19) ==
        // 18, meaning both got their low bit and bit 0 is clear.
        k12 $composer = (k12) composer;
        $composer.X(1904585837);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? $composer.f(modelo) : $composer.h(modelo)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= ((changed & 64) == 0 ? $composer.f(alertas) : $composer.h(alertas)) ? 32 : 16;
        }

        if ($composer.N($dirty & 1, ($dirty & 19) != 18)) {
            // Both view-model flows are turned into state holders, so a change in either the UI
            // state or the ad list triggers a redraw.
            xi3 mUi = xo7.a(modelo.getUi(), $composer);
            xi3 anuncios = xo7.a(alertas.getAnuncios(), $composer);
            // Despite its name, reiniciarEstadoUi only reads the current value; it may be null,
            // which contenidoMaterial and cabeceraMaterial treat as their own case.
            MaterialUi ui = reiniciarEstadoUi(mUi);
            // abrirPdf is read from the un0.l composition local and passed into the list content,
            // where descargarGrupo uses it.
            c62 abrirPdf = (c62) $composer.j(un0.l);
            je3 modifier = bu7.e(c45.c);
            Espacio espacio = Espacio.INSTANCE;
            // List padding: S units at the top and XL at the bottom, with 5 passed as the defaults
            // mask.
            lx3 contentPadding = yo7.b(0.0F, espacio.getS_D9Ej5fM(), 0.0F, espacio.getXl_D9Ej5fM(), 5);
            boolean cambioUi = $composer.h(ui);
            // The content lambda is rebuilt when the UI value, the ad holder, abrirPdf or either
            // view model reports a change. Otherwise the stored v5 is reused, so the lazy list
            // keeps its content object across redraws.
            boolean invalid1 = (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.h(modelo)) | cambioUi
                    | $composer.f(anuncios)
                    | (($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.h(alertas))
                    | $composer.h(abrirPdf);
            Object K = $composer.K();
            if (invalid1 || K == xm0.a) {
                v5 contenido = new v5(ui, modelo, alertas, anuncios, abrirPdf, (byte) 4);
                $composer.f0(contenido);
                K = contenido;
            }
            // The lazy list fills the size given by the c45.c modifier and receives the content
            // lambda and padding built above.
            nw7.b(modifier, null, contentPadding, null, null, null, false, null, (xz1) K, $composer, 0, 506);
        } else {
            $composer.Q();
        }
        // As in FilaArchivo, any scope returned by the composer stores a kk holding both view
        // models and the original changed.
        dg4 scope = $composer.r();
        if (scope != null) {
            scope.d = new kk((byte) 10, changed, modelo, alertas);
        }
    }

    private static final MaterialUi reiniciarEstadoUi(v85 estado) {
        return (MaterialUi) estado.getValue();
    }

    /**
     * Unchecked cast of the ad state to a list of B2BAd; it relies on getAnuncios emitting that
     * type.
     */
    private static final List<B2BAd> anunciosValor(v85 estado) {
        return (List<B2BAd>) estado.getValue();
    }

    /** Contenido de la lista: cabecera, estados vacíos o los grupos de archivos. */
    private static final zz5 contenidoMaterial(MaterialUi ui, MaterialViewModel modeloMateriales,
            PublicidadViewModel modeloPublicidad, v85 anuncios, c62 abrirPdf, nu2 lazyListScope) {
        // The title item is always added first with the key "titulo", whatever the UI state, so
        // search and greeting stay visible even in the empty states.
        c93 titulo = new c93(ui, modeloMateriales, (byte) 1);
        nu2.a(lazyListScope, "titulo", new rl0(2108723832, true, titulo), 2);

        // The checks run in order: null state, then a total of zero, then no groups. The null test
        // must come first because the later branches call getters on ui. Each case adds one
        // keyless item from ComposableSingletons$MaterialTabKt.
        if (ui == null) {
            nu2.a(lazyListScope, null, ComposableSingletons$MaterialTabKt.INSTANCE.getLambda$_830316672$app(), 3);
        } else if (ui.getTotal() == 0) {
            nu2.a(lazyListScope, null, ComposableSingletons$MaterialTabKt.INSTANCE.getLambda$_1223937673$app(), 3);
        } else if (ui.getGrupos().isEmpty()) {
            nu2.a(lazyListScope, null, ComposableSingletons$MaterialTabKt.INSTANCE.getLambda$919546488$app(), 3);
        } else {
            // Groups are walked with a manual index so the position of each group is known when
            // deciding where the ad goes.
            Iterator<GrupoCurso> iterator = ui.getGrupos().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                GrupoCurso grupo = iterator.next();
                int siguiente = index + 1;
                if (index < 0) {
                    ci0.w();
                    throw null;
                }

                // La publicidad va después del primer grupo.
                if (index == 1) {
                    // The ad slot is added when index is 1, just before the second group's header.
                    // With a single group no ad item is added at all, and with several it appears
                    // exactly once.
                    d93 publicidad = new d93(modeloPublicidad, anuncios, (byte) 0);
                    nu2.a(lazyListScope, "publicidad", new rl0(-178349352, true, publicidad), 2);
                }

                // The header key is built from "g-" and the group's code, which sets it apart from
                // the "titulo", "publicidad" and "espacio" keys.
                String key = di3.t("g-", grupo.getCodigo());
                o51 cabecera = new o51(grupo, abrirPdf, modeloMateriales, (byte) 3);
                nu2.a(lazyListScope, key, new rl0(-701485805, true, cabecera), 2);

                // Each group's files become a block of count items. bm2 gives each file's key, and
                // the content type is always null, so all rows share one type.
                List<ArchivoUi> archivos = grupo.getArchivos();
                xz1 clave = new bm2((byte) 22);
                xz1 tipoContenido = item -> null;
                int count = archivos.size();
                // The key and type lambdas look items up by position in the same archivos list
                // that the row lambda reads, so keys and content stay aligned for every index.
                xz1 itemKey = idx -> clave.invoke(archivos.get(((Number) idx).intValue()));
                xz1 itemType = idx -> tipoContenido.invoke(archivos.get(((Number) idx).intValue()));

                // Una fila por archivo.
                p02 itemContent = (scopeObj, indexObj, composerObj, changedObj) -> {
                    ks2 items = (ks2) scopeObj;
                    int idx = ((Number) indexObj).intValue();
                    k12 composer4 = (k12) composerObj;
                    int changed4 = ((Number) changedObj).intValue();
                    int dirty4;
                    // Row lambda change bits: 2 or 4 for the item scope and 16 or 32 for the
                    // index. A row is skipped only when both got the low bit and bit 0 is clear
                    // (147 versus 146, as in Chip).
                    if ((changed4 & 6) == 0) {
                        dirty4 = (composer4.f(items) ? 4 : 2) | changed4;
                    } else {
                        dirty4 = changed4;
                    }
                    if ((changed4 & 48) == 0) {
                        dirty4 |= composer4.d(idx) ? 32 : 16;
                    }
                    if (composer4.N(dirty4 & 1, (dirty4 & 147) != 146)) {
                        // The file is fetched by position inside the group, and its three
                        // callbacks are stored in the item's slots.
                        ArchivoUi archivo = archivos.get(idx);
                        composer4.W(-2092308851);
                        // The tap callback is rebuilt when the view model or the file changes. A
                        // reused row therefore never calls tocar with the file it showed before.
                        boolean invalid1 = composer4.h(modeloMateriales) | composer4.h(archivo);
                        Object K = composer4.K();
                        Object vacioSlot = xm0.a;
                        if (invalid1 || K == vacioSlot) {
                            K = (vz1) () -> {
                                modeloMateriales.tocar(archivo);
                                return zz5.a;
                            };
                            composer4.f0(K);
                        }
                        vz1 objLambda2 = (vz1) K;

                        // Share callback, stored with the same rule: rebuilt when modeloMateriales
                        // or archivo changes, and calling compartir on the current file.
                        boolean invalid2 = composer4.h(modeloMateriales) | composer4.h(archivo);
                        Object K2 = composer4.K();
                        if (invalid2 || K2 == vacioSlot) {
                            K2 = (vz1) () -> {
                                modeloMateriales.compartir(archivo);
                                return zz5.a;
                            };
                            composer4.f0(K2);
                        }
                        vz1 objLambda3 = (vz1) K2;

                        // Delete callback, same rule again, calling borrar on the current file.
                        boolean invalid3 = composer4.h(modeloMateriales) | composer4.h(archivo);
                        Object K3 = composer4.K();
                        if (invalid3 || K3 == vacioSlot) {
                            K3 = (vz1) () -> {
                                modeloMateriales.borrar(archivo);
                                return zz5.a;
                            };
                            composer4.f0(K3);
                        }

                        // ks2.a(items) provides the base modifier, with padding from Espacio.borde
                        // and 5 added on top. ArchivoUi.$stable is passed as changed and $default
                        // is 0, so the given modifier is used.
                        FilaArchivo(archivo, objLambda2, objLambda3, (vz1) K3,
                                yo7.i(ks2.a(items), Espacio.INSTANCE.getBorde_D9Ej5fM(), 5.0F), composer4,
                                ArchivoUi.$stable, 0);
                        composer4.p(false);
                    } else {
                        composer4.Q();
                    }
                    return zz5.a;
                };

                rl0 contenido = new rl0(802480018, true, itemContent);
                ((gu2) lazyListScope).h(count, itemKey, itemType, contenido);
                // The index is increased after the group's items are added, so the index == 1 test
                // above sees the group's position in the list.
                index = siguiente;
            }

            // The footer keyed "espacio" is added only in the branch with groups, after the last
            // group; none of the empty states shows it.
            c93 espacioUsado = new c93(ui, modeloMateriales, (byte) 2);
            nu2.a(lazyListScope, "espacio", new rl0(730720727, true, espacioUsado), 2);
        }
        return zz5.a;
    }

    /** Cabecera: título, mascota con consejos, búsqueda y chips de curso. */
    private static final zz5 cabeceraMaterial(MaterialUi ui, MaterialViewModel modeloMateriales, ks2 acortada,
            ym0 composer, int changed) {
        k12 $composer = (k12) composer;
        // Header column with horizontal padding from Espacio.borde. It holds the title, the mascot
        // with rotating tips, a caption, the search field and, when several courses exist, a chip
        // row.
        if ($composer.N(changed & 1, (changed & 17) != 16)) {
            Espacio espacio = Espacio.INSTANCE;
            float borde = espacio.getBorde_D9Ej5fM();
            ge3 vacio = ge3.a;
            je3 columnaModifier = yo7.j(vacio, borde, 0.0F, 2);
            xi0 columnMeasurePolicy = vi0.a(bp.b, yg0.E, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            u14 currentCompositionLocalMap = $composer.l();
            je3 materializedModifier = zx6.e($composer, columnaModifier);
            $composer.Z();
            if ($composer.S) {
                $composer.k(lr2.g0);
            } else {
                $composer.i0();
            }
            lz7.k($composer, bf1.x, columnMeasurePolicy);
            lz7.k($composer, bf1.f, currentCompositionLocalMap);
            lz7.k($composer, bf1.y, Integer.valueOf(compositeKeyHash));
            lz7.j($composer);
            lz7.k($composer, bf1.e, materializedModifier);

            de1 tipografia = my5.a;
            rm5 tituloStyle = ((ky5) $composer.j(tipografia)).e;
            ul5.b("Material", null, ((mi0) $composer.j(oi0.a)).o, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    tituloStyle, $composer, 6, 0, 131066);

            // The greeting uses the file count when there is at least one file: 1 gives "Tienes 1
            // archivo", 3 gives "Tienes 3 archivos". A null state or a total of 0 gives the
            // placeholder line instead.
            String string = ui != null && ui.getTotal() != 0
                    ? "Tienes " + ui.getTotal() + " archivo" + (ui.getTotal() == 1 ? "" : "s")
                    + ". \u00a1B\u00e1jalos y estudia sin internet! \ud83d\udcf2"
                    : "Aqu\u00ed caer\u00e1n los archivos de tus profes \ud83d\udcda";
            // These four tips are passed to the mascot as its extra lines, together with the
            // greeting and the COHETE entry.
            List lineas = ci0.o(new String[]{
                    "Busca por curso o por palabra \ud83d\udd0e",
                    "Lo que descargas queda guardado en tu celular \ud83d\udcbe",
                    "Toca un archivo para abrirlo con tu app favorita \u2728",
                    "Los enlaces de tus profes (Drive, YouTube\u2026) tambi\u00e9n salen aqu\u00ed \ud83d\udd17"
            });
            EntradaMascota mascota = EntradaMascota.COHETE;
            MascotaDiceKt.MascotaDice_WH_ejsw(string,
                    yo7.l(vacio, 0.0F, espacio.getS_D9Ej5fM(), 0.0F, espacio.getXs_D9Ej5fM(), 5), null, lineas, 0.0F,
                    mascota, $composer, 199680, 20);

            rm5 metaStyle = ((ky5) $composer.j(tipografia)).l;
            ul5.b("Desc\u00e1rgalo una vez y \u00e1brelo sin internet", null,
                    AulaTheme.INSTANCE.getExtendidos($composer, 6).getTextoTerciario_0d7_KjU(), 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, metaStyle, $composer, 6, 0, 131066);
            fu7.a($composer, c45.d(vacio, espacio.getM_D9Ej5fM()));

            String busqueda;
            // A null state or a null query both end up as "", so the search field always gets a
            // non-null value.
            if (ui != null) {
                busqueda = ui.getBusqueda();
            } else {
                busqueda = null;
            }
            if (busqueda == null) {
                busqueda = "";
            }

            // The search callback forwards each new text to modelo.buscar and is rebuilt only when
            // the view model changes.
            boolean cambioModelo = $composer.h(modeloMateriales);
            Object K = $composer.K();
            Object vacioSlot = xm0.a;
            if (cambioModelo || K == vacioSlot) {
                K = (xz1) texto -> {
                    modeloMateriales.buscar((String) texto);
                    return zz5.a;
                };
                $composer.f0(K);
            }
            // The search field shows "Buscar material" and the search icon and edits the query
            // above; 384 and 496 are passed as its flag masks.
            CamposKt.CampoStealth_tfzS6_E(busqueda, (xz1) K, "Buscar material", R.drawable.ic_buscar, null, null,
                    false, 0, null, $composer, 384, 496);
            fu7.a($composer, c45.d(vacio, espacio.getS_D9Ej5fM()));
            // p(true) closes the header column, so the chip row below sits under it rather than
            // inside it.
            $composer.p(true);

            // Los chips de curso solo aparecen si hay más de un curso.
            if (ui != null && ui.getCursos().size() > 1) {
                // The chip row's content lambda m holds ui and the view model and is rebuilt when
                // either changes. Items are spaced by Espacio.xs with horizontal padding from
                // Espacio.borde.
                $composer.W(-1493413539);
                lx3 padding = yo7.a(espacio.getBorde_D9Ej5fM(), 2);
                float separacionChips = espacio.getXs_D9Ej5fM();
                zo separacion = new zo(separacionChips, true, new b7((byte) 7));
                boolean invalid = $composer.h(ui) | $composer.h(modeloMateriales);
                Object K1 = $composer.K();
                if (invalid || K1 == vacioSlot) {
                    K1 = new m(ui, modeloMateriales, (byte) 26);
                    $composer.f0(K1);
                }
                nw7.c(null, null, padding, separacion, null, null, false, null, (xz1) K1, $composer, 0, 491);
                $composer.p(false);
            } else {
                $composer.W(-1492970518);
                $composer.p(false);
            }
        } else {
            $composer.Q();
        }
        return zz5.a;
    }

    private static final zz5 filtrosCursos(MaterialUi ui, MaterialViewModel modelo, nu2 lazyListScope) {
        c93 todos = new c93(ui, modelo, (byte) 0);
        nu2.a(lazyListScope, null, new rl0(-2098994976, true, todos), 3);

        // One chip per course pair (code, name). Keys come from bm2 and the content type is always
        // null, as in the file rows.
        List<Pair<String, String>> cursos = ui.getCursos();
        xz1 clave = new bm2((byte) 21);
        xz1 tipoContenido = item -> null;
        int count = cursos.size();
        xz1 itemKey = idx -> clave.invoke(cursos.get(((Number) idx).intValue()));
        xz1 itemType = idx -> tipoContenido.invoke(cursos.get(((Number) idx).intValue()));

        p02 itemContent = (scopeObj, indexObj, composerObj, changedObj) -> {
            ks2 items = (ks2) scopeObj;
            int idx = ((Number) indexObj).intValue();
            k12 composer4 = (k12) composerObj;
            int changed4 = ((Number) changedObj).intValue();
            int dirty4;
            if ((changed4 & 6) == 0) {
                dirty4 = (composer4.f(items) ? 4 : 2) | changed4;
            } else {
                dirty4 = changed4;
            }
            if ((changed4 & 48) == 0) {
                dirty4 |= composer4.d(idx) ? 32 : 16;
            }
            if (composer4.N(dirty4 & 1, (dirty4 & 147) != 146)) {
                Pair curso = cursos.get(idx);
                composer4.W(1417079474);
                String codigo = (String) curso.getFirst();
                // Chip text is the course name passed through va5.P with 26; the code in the first
                // half of the pair is what gets compared and sent to the view model.
                String nombre = va5.P(26, (String) curso.getSecond());
                boolean activo = si2.f(ui.getCursoElegido(), codigo);
                // The tap callback is rebuilt when the view model or the code changes, and calls
                // filtrarCurso with this chip's code.
                boolean invalid1 = composer4.h(modelo) | composer4.f(codigo);
                Object K = composer4.K();
                if (invalid1 || K == xm0.a) {
                    K = (vz1) () -> {
                        modelo.filtrarCurso(codigo);
                        return zz5.a;
                    };
                    composer4.f0(K);
                }
                // Each course chip is drawn with 0 as changed, so Chip checks all three arguments
                // itself.
                Chip(nombre, activo, (vz1) K, composer4, 0);
                composer4.p(false);
            } else {
                composer4.Q();
            }
            return zz5.a;
        };

        rl0 contenido = new rl0(802480018, true, itemContent);
        ((gu2) lazyListScope).h(count, itemKey, itemType, contenido);
        return zz5.a;
    }

    private static final zz5 chipTodos(MaterialUi ui, MaterialViewModel modelo, ks2 item, ym0 composer,
            int changed) {
        // activo turns true only when no course is chosen, which matches quitarFiltroCurso sending
        // null to filtrarCurso.
        boolean activo = false;
        k12 $composer = (k12) composer;
        if ($composer.N(changed & 1, (changed & 17) != 16)) {
            if (ui.getCursoElegido() == null) {
                activo = true;
            }
            boolean cambio = $composer.h(modelo);
            Object K = $composer.K();
            if (cambio || K == xm0.a) {
                K = new b93(modelo, (byte) 1);
                $composer.f0(K);
            }
            Chip("Todos", activo, (vz1) K, $composer, 6);
        } else {
            $composer.Q();
        }
        return zz5.a;
    }

    private static final zz5 quitarFiltroCurso(MaterialViewModel modelo) {
        modelo.filtrarCurso(null);
        return zz5.a;
    }

    /**
     * Returns the course code from a (code, name) pair.
     */
    private static final Object claveCurso(Pair codigoYNombre) {
        return codigoYNombre.getFirst();
    }

    private static final zz5 bannerPublicidad(PublicidadViewModel modelo, v85 adsState, ks2 item, ym0 composer,
            int changed) {
        k12 $composer = (k12) composer;
        if ($composer.N(changed & 1, (changed & 17) != 16)) {
            // The ad list is read from the state holder on every redraw of this item, so new ads
            // show without rebuilding the list content.
            List<B2BAd> anuncios = anunciosValor(adsState);
            // The view and click callbacks forward each ad and its placement string to
            // modelo.visto and modelo.clic. Each is rebuilt only when the view model changes.
            boolean cambio = $composer.h(modelo);
            Object K = $composer.K();
            Object vacioSlot = xm0.a;
            if (cambio || K == vacioSlot) {
                K = (l02) (ad, lugar) -> {
                    modelo.visto((B2BAd) ad, (String) lugar);
                    return zz5.a;
                };
                $composer.f0(K);
            }
            l02 alVer = (l02) K;
            boolean cambio1 = $composer.h(modelo);
            Object K1 = $composer.K();
            if (cambio1 || K1 == vacioSlot) {
                K1 = (l02) (ad, lugar) -> {
                    modelo.clic((B2BAd) ad, (String) lugar);
                    return zz5.a;
                };
                $composer.f0(K1);
            }
            l02 alClic = (l02) K1;
            Espacio espacio = Espacio.INSTANCE;
            float borde = espacio.getBorde_D9Ej5fM();
            // The slot is drawn with 1 and the placement "material", under horizontal padding from
            // Espacio.borde and a top margin of Espacio.m.
            PublicidadKt.RanuraPublicidad(anuncios, 1, "material", (kotlin.jvm.functions.Function2) alVer, (kotlin.jvm.functions.Function2) alClic,
                    yo7.l(yo7.j(ge3.a, borde, 0.0F, 2), 0.0F, espacio.getM_D9Ej5fM(), 0.0F, 0.0F, 13), $composer, 432,
                    0);
        } else {
            $composer.Q();
        }
        return zz5.a;
    }

    /** Cabecera de cada grupo: color del curso, nombre, cantidad y "Bajar todo". */
    private static final zz5 cursoGrupo(GrupoCurso grupo, c62 abrirPdf, MaterialViewModel modeloMateriales,
            ks2 items, ym0 composer, int changed) {
        k12 $composer = (k12) composer;
        if ($composer.N(changed & 1, (changed & 17) != 16)) {
            ge3 vacio = ge3.a;
            je3 fillMaxWidth = c45.c(vacio, 1.0F);
            Espacio espacio = Espacio.INSTANCE;
            float borde = espacio.getBorde_D9Ej5fM();
            float borde1 = espacio.getBorde_D9Ej5fM();
            // The row has Espacio.borde on both sides, XL above and S below, so each group starts
            // with a wider gap.
            je3 filaModifier = yo7.k(fillMaxWidth, borde, espacio.getXl_D9Ej5fM(), borde1, espacio.getS_D9Ej5fM());
            qo4 rowMeasurePolicy = po4.a(bp.a, yg0.C, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.T);
            u14 currentCompositionLocalMap = $composer.l();
            je3 materializedModifier = zx6.e($composer, filaModifier);
            $composer.Z();
            jj2 factory = lr2.g0;
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            wl0 setMeasurePolicy = bf1.x;
            lz7.k($composer, setMeasurePolicy, rowMeasurePolicy);
            wl0 setLocalMap = bf1.f;
            lz7.k($composer, setLocalMap, currentCompositionLocalMap);
            wl0 setHash = bf1.y;
            lz7.k($composer, setHash, Integer.valueOf(compositeKeyHash));
            lz7.j($composer);
            wl0 setModifier = bf1.e;
            lz7.k($composer, setModifier, materializedModifier);

            je3 punto = kw0.a(c45.g(vacio, 10.0F), lo4.a(5.0F));
            // The dot colour comes from Horario.color for the group code, so a course has the same
            // colour wherever Horario is used.
            long color = si2.b(Horario.INSTANCE.color(grupo.getCodigo()));
            l82 rectShape = mq7.a;
            a60.a(b36.c(punto, color, rectShape), $composer, 0);
            fu7.a($composer, c45.k(10.0F));

            cs2 columnWeightScope = new cs2(1.0F, true);
            xi0 columnMeasurePolicy = vi0.a(bp.b, yg0.E, $composer, 0);
            int compositeKeyHash2 = Long.hashCode($composer.T);
            u14 currentCompositionLocalMap2 = $composer.l();
            je3 materializedModifier2 = zx6.e($composer, columnWeightScope);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            lz7.k($composer, setMeasurePolicy, columnMeasurePolicy);
            lz7.k($composer, setLocalMap, currentCompositionLocalMap2);
            qu3.x(compositeKeyHash2, $composer, setHash, $composer);
            lz7.k($composer, setModifier, materializedModifier2);

            String curso = grupo.getCurso();
            de1 tipografia = my5.a;
            rm5 cursoStyle = ((ky5) $composer.j(tipografia)).i;
            de1 colores = oi0.a;
            ul5.b(curso, null, ((mi0) $composer.j(colores)).q, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    cursoStyle, $composer, 0, 24960, 110586);

            // The count is pluralised by hand: 1 gives "1 recurso", 0 or 4 give "0 recursos" and
            // "4 recursos".
            String str = grupo.getArchivos().size() + " recurso" + (grupo.getArchivos().size() == 1 ? "" : "s");
            rm5 recursosStyle = ((ky5) $composer.j(tipografia)).o;
            ul5.b(str, null, AulaTheme.INSTANCE.getExtendidos($composer, 6).getTextoTerciario_0d7_KjU(), 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, recursosStyle, $composer, 0, 0, 131066);

            $composer.p(true);

            // The button only appears with at least two pending files; with one pending file the
            // row has no button.
            if (grupo.getPendientes() >= 2) {
                $composer.W(-1581568120);
                String label = di3.k(grupo.getPendientes(), "Bajar todo (", ")");
                rm5 botonStyle = ((ky5) $composer.j(tipografia)).n;
                long primario = ((mi0) $composer.j(colores)).a;
                // The pill has 999-unit corners, which rounds it fully, and a fill of the scheme
                // colour at 10% alpha; its text uses the same colour at full alpha.
                je3 boton = b36.c(kw0.a(vacio, lo4.a(999.0F)), hi0.b(0.1F, ((mi0) $composer.j(colores)).a),
                        rectShape);
                // The click handler my is rebuilt when abrirPdf, the view model or the group
                // changes.
                boolean invalid = $composer.h(abrirPdf) | $composer.h(modeloMateriales) | $composer.h(grupo);
                Object K = $composer.K();
                if (invalid || K == xm0.a) {
                    K = new my(abrirPdf, modeloMateriales, grupo, (byte) 15);
                    $composer.f0(K);
                }
                ul5.b(label, yo7.i(wx6.d(boton, false, null, null, (vz1) K, 15), 12.0F, 7.0F), primario, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, botonStyle, $composer, 0, 0, 131064);
                $composer.p(false);
            } else {
                $composer.W(-1580788749);
                $composer.p(false);
            }

            $composer.p(true);
        } else {
            $composer.Q();
        }
        return zz5.a;
    }

    private static final zz5 descargarGrupo(c62 abrirPdf, MaterialViewModel modelo, GrupoCurso grupo) {
        ((w34) abrirPdf).a(9);
        // descargarTodo receives the whole group; the a(9) call on abrirPdf always runs before it.
        modelo.descargarTodo(grupo);
        return zz5.a;
    }

    /**
     * Returns the file's id from its row.
     */
    private static final Object claveArchivo(ArchivoUi archivo) {
        return archivo.getFila().getArchivoId();
    }

    /** Pie con el espacio usado; tocarlo libera lo guardado. */
    private static final zz5 pieEspacio(MaterialUi ui, MaterialViewModel modelo, ks2 item, ym0 composer,
            int changed) {
        // Footer text: with nothing stored it invites the user to save files; otherwise it shows
        // the stored size from tamanoBytes followed by " guardados · toca para liberar".
        k12 $composer = (k12) composer;
        if ($composer.N(changed & 1, (changed & 17) != 16)) {
            String texto = ui.getEspacioUsado() == 0L ? "Toca un archivo para guardarlo en tu tel\u00e9fono"
                    : di3.m(Materiales.INSTANCE.tamanoBytes(ui.getEspacioUsado()),
                    " guardados \u00b7 toca para liberar");
            rm5 estilo = ((ky5) $composer.j(my5.a)).n;
            long color = AulaTheme.INSTANCE.getExtendidos($composer, 6).getTextoTerciario_0d7_KjU();
            je3 ancho = c45.c(ge3.a, 1.0F);
            Espacio espacio = Espacio.INSTANCE;
            je3 conMargen = yo7.l(ancho, 0.0F, espacio.getL_D9Ej5fM(), 0.0F, 0.0F, 13);
            // hayEspacio is true only for a positive byte count and is passed to the footer's
            // click modifier alongside the b93 handler, which is built once per view model.
            boolean hayEspacio = ui.getEspacioUsado() > 0L;
            boolean cambio = $composer.h(modelo);
            Object K = $composer.K();
            if (cambio || K == xm0.a) {
                K = new b93(modelo, (byte) 0);
                $composer.f0(K);
            }
            // The footer text is given padding of Espacio.m and a top margin of Espacio.l, and is
            // drawn with alignment gi5(3).
            ul5.b(texto, yo7.h(wx6.d(conMargen, hayEspacio, null, null, (vz1) K, 14), espacio.getM_D9Ej5fM()),
                    color, 0L, null, null, 0L, new gi5(3), 0L, 0, false, 0, 0, estilo, $composer, 0, 0, 130040);
        } else {
            $composer.Q();
        }
        return zz5.a;
    }

    /**
     * Forwards straight to modelo.liberarEspacio; any confirmation or cleanup happens in the view
     * model.
     */
    private static final zz5 liberarEspacioUsado(MaterialViewModel modelo) {
        modelo.liberarEspacio();
        return zz5.a;
    }

    /**
     * Redraws the whole tab with the stored view models and bit 0 of changed forced on; force is
     * ignored.
     */
    private static final zz5 recomponerMaterialTab(MaterialViewModel modelo, PublicidadViewModel alertas, int changed,
            ym0 composer, int force) {
        MaterialTab(modelo, alertas, composer, ln7.b(changed | 1));
        return zz5.a;
    }

    // ============================ Puentes para las lambdas ============================

    public static zz5 llamarCursoGrupo(GrupoCurso grupo, c62 abrirPdf, MaterialViewModel modelo, ks2 items,
            ym0 composer, int changed) {
        // Each public llamar* method forwards its arguments unchanged to the private method of the
        // matching name and returns its result, so code outside this class can reach those bodies.
        return cursoGrupo(grupo, abrirPdf, modelo, items, composer, changed);
    }

    public static zz5 llamarEjecutarYCerrar(vz1 alCompartir, xi3 iconoMenuAbierto) {
        return ejecutarYCerrar(alCompartir, iconoMenuAbierto);
    }

    public static Object llamarClaveArchivo(ArchivoUi archivo) {
        return claveArchivo(archivo);
    }

    public static zz5 llamarFilaAcciones(vz1 alTocar, vz1 alCompartir, vz1 alBorrar, xi3 iconoMenuAbierto,
            yi0 columna, ym0 composer, int changed) {
        return filaAccionesBody(alTocar, alCompartir, alBorrar, iconoMenuAbierto, columna, composer, changed);
    }

    public static zz5 llamarFiltrosCursos(MaterialUi ui, MaterialViewModel modelo, nu2 lazyListScope) {
        return filtrosCursos(ui, modelo, lazyListScope);
    }

    public static zz5 llamarDescargarGrupo(c62 abrirPdf, MaterialViewModel modelo, GrupoCurso grupo) {
        return descargarGrupo(abrirPdf, modelo, grupo);
    }

    public static zz5 llamarCabeceraMaterial(MaterialUi ui, MaterialViewModel modelo, ks2 item, ym0 composer,
            int changed) {
        return cabeceraMaterial(ui, modelo, item, composer, changed);
    }

    public static zz5 llamarRecomponerMaterialTab(MaterialViewModel modelo, PublicidadViewModel alertas, int changed,
            ym0 composer, int force) {
        return recomponerMaterialTab(modelo, alertas, changed, composer, force);
    }

    public static zz5 llamarAbrirMenuSiDescargado(ArchivoUi archivo, xi3 iconoMenuAbierto) {
        return abrirMenuSiDescargado(archivo, iconoMenuAbierto);
    }

    public static zz5 llamarBannerPublicidad(PublicidadViewModel modelo, v85 adsState, ks2 item, ym0 composer,
            int changed) {
        return bannerPublicidad(modelo, adsState, item, composer, changed);
    }

    public static zz5 llamarQuitarFiltroCurso(MaterialViewModel modelo) {
        return quitarFiltroCurso(modelo);
    }

    public static zz5 llamarCerrarMenu(xi3 iconoMenuAbierto) {
        return cerrarMenu(iconoMenuAbierto);
    }

    public static zz5 llamarChipRecomponer(String texto, boolean activo, vz1 alTocar, int changed, ym0 composer,
            int force) {
        return chipRecomponer(texto, activo, alTocar, changed, composer, force);
    }

    public static zz5 llamarLiberarEspacio(MaterialViewModel modelo) {
        return liberarEspacioUsado(modelo);
    }

    public static zz5 llamarCerrarYInvocar(vz1 alTocar, xi3 iconoMenuAbierto) {
        return cerrarYInvocar(alTocar, iconoMenuAbierto);
    }

    public static zz5 llamarPieEspacio(MaterialUi ui, MaterialViewModel modelo, ks2 item, ym0 composer,
            int changed) {
        return pieEspacio(ui, modelo, item, composer, changed);
    }

    public static zz5 llamarChipTodos(MaterialUi ui, MaterialViewModel modelo, ks2 item, ym0 composer,
            int changed) {
        return chipTodos(ui, modelo, item, composer, changed);
    }

    public static zz5 llamarContenidoMaterial(MaterialUi ui, MaterialViewModel modeloMateriales,
            PublicidadViewModel modeloPublicidad, v85 anuncios, c62 abrirPdf, nu2 lazyListScope) {
        return contenidoMaterial(ui, modeloMateriales, modeloPublicidad, anuncios, abrirPdf, lazyListScope);
    }

    public static zz5 llamarKarError(ArchivoUi archivo, vz1 alTocar, vz1 alCompartir, vz1 alBorrar, je3 modifier,
            int changed, int $default, ym0 composer, int force) {
        return karError(archivo, alTocar, alCompartir, alBorrar, modifier, changed, $default, composer, force);
    }

    public static Object llamarClaveCurso(Pair codigoYNombre) {
        return claveCurso(codigoYNombre);
    }

    public static zz5 llamarCerrarYBorrar(vz1 alBorrar, xi3 iconoMenuAbierto) {
        return cerrarYBorrar(alBorrar, iconoMenuAbierto);
    }
}
