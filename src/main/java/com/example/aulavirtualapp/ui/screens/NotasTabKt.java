/*
 * Renders the grades tab as a lazy column. NotasTab collects the grades state and the ad list from
 * two view models, and notasContenido fills the list in a fixed order: a title, then either a
 * single placeholder item or the academic record, a cycle heading, one TarjetaCurso per course
 * with one ad slot among them, and a closing note. TarjetaCurso colours the course average by
 * threshold, adds EscalaNota's animated 0–20 bar only when an average exists, and explains what is
 * still needed to reach 11. Every composable here works the same way: it computes dirty bits from
 * $changed, skips its body when nothing changed, caches lambdas with
 * rememberedValue/updateRememberedValue, and registers a restart lambda that calls it again with
 * the same arguments. The public static methods at the end forward unchanged to the private
 * bodies.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.Horario;
import com.example.aulavirtualapp.Notas;
import com.example.aulavirtualapp.domain.model.B2BAd;
import com.example.aulavirtualapp.domain.model.NotaActividad;
import com.example.aulavirtualapp.domain.model.NotaCurso;
import com.example.aulavirtualapp.domain.model.RecordAcademico;
import com.example.aulavirtualapp.ui.components.EstadosKt;
import com.example.aulavirtualapp.ui.components.GlassKt;
import com.example.aulavirtualapp.ui.components.PublicidadKt;
import com.example.aulavirtualapp.ui.theme.AulaTheme;
import com.example.aulavirtualapp.ui.theme.ColoresExtendidos;
import com.example.aulavirtualapp.ui.theme.Espacio;
import com.example.aulavirtualapp.ui.theme.ModoTemaKt;
import com.example.aulavirtualapp.ui.viewmodel.NotasUi;
import com.example.aulavirtualapp.ui.viewmodel.NotasViewModel;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel;

import java.util.List;

import unnamed.Alignments;
import unnamed.AlignmentLambda;
import unnamed.AnimationSpecs;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BasicShapes;
import unnamed.Boxes;
import unnamed.CadenaUtil;
import unnamed.Canvases;
import unnamed.ChangedFlags;
import unnamed.ClipModifiers;
import unnamed.CollectedState;
import unnamed.ColorAlpha;
import unnamed.ColorPalette;
import unnamed.ColorSchemeLocals;
import unnamed.Colors;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposableBlock;
import unnamed.ComposableLambdas;
import unnamed.ComposerSentinels;
import unnamed.ContainerScope;
import unnamed.DoubleCaptureLambda;
import unnamed.DrawingScope;
import unnamed.EmptyModifier;
import unnamed.FloatAnimations;
import unnamed.FlowLayouts;
import unnamed.FlowScope;
import unnamed.FlowStates;
import unnamed.InsetModifiers;
import unnamed.ItemScope;
import unnamed.LazyListBuilder;
import unnamed.LazyLists;
import unnamed.ListIndices;
import unnamed.LocalKey;
import unnamed.LocalsMap;
import unnamed.ModifierMaterializer;
import unnamed.ModifierRestartLambda;
import unnamed.NoArgFunction;
import unnamed.NoCaptureLambda;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.ObjectRestartLambda;
import unnamed.OneArgFunction;
import unnamed.Padding;
import unnamed.PaddingModifiers;
import unnamed.PairCaptureLambda;
import unnamed.ProgressBars;
import unnamed.Ranges;
import unnamed.RestartLambda;
import unnamed.RestartScope;
import unnamed.RoundedShape;
import unnamed.RoundedShapes;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsProperties;
import unnamed.SemanticsReceiver;
import unnamed.ShapeSpec;
import unnamed.SharedUtils;
import unnamed.SingleCaptureLambda;
import unnamed.SizeModifiers;
import unnamed.SlotComposer;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.StateReadLambda;
import unnamed.TextLimits;
import unnamed.TextStyling;
import unnamed.TextViews;
import unnamed.TripleCaptureLambda;
import unnamed.TwoArgFunction;
import unnamed.TypographyLocals;
import unnamed.TypographySet;
import unnamed.UiComposer;
import unnamed.UiModifier;
import unnamed.UnitResult;
import unnamed.ValueState;
import unnamed.VerticalAlign;
import unnamed.WeightModifier;

// ─────────────────────────────────────────────────────────────────────────────
// Pestaña Notas: promedio ponderado arriba, una tarjeta por curso con su
// escala visual 0-20 y lo que falta para alcanzar el 11, y un anuncio entre
// las tarjetas. Solo lectura.
// ─────────────────────────────────────────────────────────────────────────────
public final class NotasTabKt {

    /**
     * La escala: barra horizontal 0-20 rellena hasta el promedio con una
     * animación de resorte; la línea vertical en 10.5 marca la aprobación.
     */
    private static final void EscalaNota(double promedio, long color, UiComposer $composer, int $changed) {
        // Body of EscalaNota. Bits 1–2 of dirty (mask 6) describe promedio. When the caller sends
        // no information for promedio, the previous value is read from the slot table. An equal
        // Double gives 2 (unchanged). Anything else stores the new value and gives 4 (changed).
        SlotComposer composer = (SlotComposer) $composer;
        composer.beginRestartGroup(-745124112);
        int dirty;
        if (($changed & 6) == 0) {
            Object previo = composer.nextSlot();
            int bits;
            if (previo instanceof Double && promedio == ((Number) previo).doubleValue()) {
                bits = 2;
            } else {
                composer.updateValue(promedio);
                bits = 4;
            }
            dirty = $changed | bits;
        } else {
            dirty = $changed;
        }
        // Bits 4–5 (mask 0x30) describe color: 32 when changedLong reports a new value, 16 when it
        // is the same.
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 18, meaning promedio unchanged (2),
        // color unchanged (16) and bit 1 clear. Restarts pass $changed|1 through
        // ChangedFlags.update, which keeps bit 1 set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long secundario = AulaTheme.INSTANCE.getExtendidos(composer, 6).getTextoSecundario_0d7_KjU();
            // The target fill is promedio/20 clamped to [0, 1]. For example, 15.4 gives 0.77, 23
            // gives 1 and −2 gives 0. The spring then moves the bar toward that value instead of
            // jumping.
            ValueState relleno = FloatAnimations.animateFloat(Ranges.clamp((float) (promedio / 20.0), 0.0F, 1.0F),
                    AnimationSpecs.spring(1.0F, 200.0F, null, 4), "escala", composer, 3120, 20);
            UiModifier base = SizeModifiers.height(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F), 14.0F);
            // (dirty & 0xe) == 4 means promedio was marked changed. The accessibility lambda
            // captures promedio by value, so it is rebuilt then, or on first composition when the
            // slot still holds the EMPTY sentinel. Otherwise the old one is reused.
            boolean promedioCambio = (dirty & 0xe) == 4;
            Object semantica = composer.rememberedValue();
            Object vacio = ComposerSentinels.EMPTY;
            if (promedioCambio || semantica == vacio) {
                semantica = (OneArgFunction) receptor -> describirEscala(promedio, (SemanticsReceiver) receptor);
                composer.updateRememberedValue(semantica);
            }
            UiModifier modificador = SemanticsModifiers.semantics(base, false, (OneArgFunction) semantica);
            // The draw lambda captures the animated state object, not its value, so it is rebuilt
            // only when that object, color (bit 32) or the theme's secondary colour changes. The
            // current fraction is read at draw time.
            boolean cambio = composer.changedValue(relleno) | (dirty & 0x70) == 32 | composer.changedLong(secundario);
            Object dibujo = composer.rememberedValue();
            if (cambio || dibujo == vacio) {
                dibujo = (OneArgFunction) escena -> dibujarEscala(color, secundario, relleno, (DrawingScope) escena);
                composer.updateRememberedValue(dibujo);
            }
            Canvases.canvas(modificador, (OneArgFunction) dibujo, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it re-runs EscalaNota through reiniciarEscala with the
        // same promedio, color and original $changed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restart = (comp, flags) -> reiniciarEscala(promedio, color, $changed, (UiComposer) comp,
                    (Integer) flags);
        }
    }

    /**
     * Current animated fill fraction, between 0 and 1 once the spring settles.
     */
    private static final float EscalaNota_RPmYEkk$lambda$0(ValueState relleno) {
        return ((Number) relleno.getValue()).floatValue();
    }

    /**
     * Only the spoken description names the average (formatted by Notas.f1) and the pass mark 11.
     * The bar itself carries no text.
     */
    private static final UnitResult EscalaNota_RPmYEkk$lambda$1$0(double promedio, SemanticsReceiver receptor) {
        SemanticsProperties.setContentDescription(
                "Promedio " + Notas.INSTANCE.f1(promedio) + " de 20; se aprueba con 11", receptor);
        return UnitResult.INSTANCE;
    }

    /**
     * Draws three layers in order: a full-width track, the coloured fill over it and the pass
     * marker on top. Later layers cover earlier ones, so this order keeps the marker visible over
     * the fill.
     */
    private static final UnitResult EscalaNota_RPmYEkk$lambda$2$0(long color, long marca, ValueState relleno,
            DrawingScope escena) {
        // Posiciones y tamaños van empaquetados en un long: x en los 32 bits altos, y en los bajos.
        float alto = escena.toPx(6.0F);
        // Centres the 6dp bar vertically. On a 14px-high canvas with a 6px bar, arriba = (14 − 6)
        // / 2 = 4.
        float arriba = (Float.intBitsToFloat((int) (escena.size() & 0xffffffffL)) - alto) / 2.0F;
        long pista = ModoTemaKt.velo(0.08F);
        // Packs x = 0 into the high 32 bits and y = arriba into the low 32 bits. The 0xffffffffL
        // mask stops a negative low int from sign-extending over the x half.
        long origen = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(arriba) & 0xffffffffL;
        long tamanoPista = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (escena.size() >> 32))) << 32
                | Float.floatToRawIntBits(alto) & 0xffffffffL;
        float radio = alto / 2.0F;
        // A corner radius of half the bar height gives fully rounded ends.
        long esquinas = (long) Float.floatToRawIntBits(radio) << 32 | Float.floatToRawIntBits(radio) & 0xffffffffL;
        DrawingScope.drawRoundRect(escena, pista, origen, tamanoPista, esquinas, null, 240);
        // The fill width is the canvas width times the animated fraction. On a 300px canvas, a
        // fraction of 0.5 gives 150px.
        long tamanoRelleno = (long) Float.floatToRawIntBits(
                Float.intBitsToFloat((int) (escena.size() >> 32)) * EscalaNota_RPmYEkk$lambda$0(relleno)) << 32
                | Float.floatToRawIntBits(alto) & 0xffffffffL;
        DrawingScope.drawRoundRect(escena, color, origen, tamanoRelleno, esquinas, null, 240);
        // Línea de aprobación en 10.5 de 20.
        float xMarca = Float.intBitsToFloat((int) (escena.size() >> 32)) * 0.525F;
        long inicio = (long) Float.floatToRawIntBits(xMarca) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float altoTotal = Float.intBitsToFloat((int) (escena.size() & 0xffffffffL));
        long fin = (long) Float.floatToRawIntBits(xMarca) << 32 | Float.floatToRawIntBits(altoTotal) & 0xffffffffL;
        // The marker runs the full canvas height (0 to altoTotal), so it extends above and below
        // the 6dp bar, with a 2dp stroke.
        DrawingScope.drawLine(escena, marca, inicio, fin, escena.toPx(2.0F), 0, 496);
        return UnitResult.INSTANCE;
    }

    /**
     * Restart entry: recomposes EscalaNota with the captured arguments and bit 1 forced on.
     */
    private static final UnitResult EscalaNota_RPmYEkk$lambda$3(double promedio, long color, int $changed,
            UiComposer $composer, int ignorado) {
        EscalaNota(promedio, color, $composer, ChangedFlags.update($changed | 1));
        return UnitResult.INSTANCE;
    }

    public static final void NotasTab(NotasViewModel viewModel, PublicidadViewModel publicidad, UiComposer $composer,
            int $changed) {
        // For viewModel, bit 8 of $changed chooses identity comparison (changedInstance) over
        // changedValue. The result sets 4 (changed) or 2 (same). Bit 0x40 does the same for
        // publicidad, which sets 32 or 16.
        SlotComposer composer = (SlotComposer) $composer;
        composer.beginRestartGroup(-1527140169);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changedValue(viewModel) : composer.changedInstance(viewModel))
                    ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer.changedValue(publicidad) : composer.changedInstance(publicidad))
                    ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Both flows become states here. Only ui is read in this method, so a new NotasUi
            // recomposes the tab. The anuncios state object is passed down unread and is only read
            // inside publicidadContenido.
            CollectedState uiState = FlowStates.collect(viewModel.getUi(), composer);
            CollectedState anuncios = FlowStates.collect(publicidad.getAnuncios(), composer);
            NotasUi ui = NotasTab$lambda$0(uiState);
            UiModifier modificador = InsetModifiers.safePadding(SizeModifiers.FILL_SIZE);
            Espacio espacio = Espacio.INSTANCE;
            Padding relleno = new Padding(espacio.getBorde_D9Ej5fM(), espacio.getS_D9Ej5fM(),
                    espacio.getBorde_D9Ej5fM(), espacio.getXl_D9Ej5fM());
            // The list-content lambda captures ui, publicidad and the anuncios state. It is
            // recreated when any of the three changes, or on first composition. Otherwise the
            // cached one keeps the lazy column from rebuilding its items.
            boolean cambio = composer.changedInstance(ui) | composer.changedValue(anuncios)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(publicidad));
            Object contenido = composer.rememberedValue();
            if (cambio || contenido == ComposerSentinels.EMPTY) {
                contenido = new TripleCaptureLambda(ui, publicidad, anuncios, (byte) 14);
                composer.updateRememberedValue(contenido);
            }
            LazyLists.lazyColumn(modificador, null, relleno, null, null, null, false, null, (OneArgFunction) contenido,
                    composer, 0, 506);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes NotasTab with the same view models and the original
            // $changed.
            scope.restart = new RestartLambda((byte) 11, $changed, viewModel, publicidad);
        }
    }

    private static final NotasUi NotasTab$lambda$0(ValueState estado) {
        return (NotasUi) estado.getValue();
    }

    /**
     * The state value comes back as Object, so the list type is asserted by an unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private static final List<B2BAd> NotasTab$lambda$1(ValueState estado) {
        return (List<B2BAd>) estado.getValue();
    }

    /**
     * Builds the list items in order, with string keys for the fixed items and the course code for
     * each course. A null ui adds one fixed item after the title. So does a state with no record
     * and no courses. Each case uses a different singleton. Course codes serve as item keys, so
     * two courses sharing a code would share a key.
     */
    private static final UnitResult notasContenido(NotasUi ui, PublicidadViewModel publicidad, ValueState anuncios,
            LazyListBuilder $this$LazyColumn) {
        ComposableSingletons$NotasTabKt singletons = ComposableSingletons$NotasTabKt.INSTANCE;
        LazyListBuilder.addItem($this$LazyColumn, "titulo", singletons.getLambda$_839859636$app(), 2);
        if (ui == null) {
            LazyListBuilder.addItem($this$LazyColumn, null, singletons.getLambda$_497374140$app(), 3);
        } else if (ui.getRecord() == null && ui.getCursos().isEmpty()) {
            LazyListBuilder.addItem($this$LazyColumn, null, singletons.getLambda$_1049003923$app(), 3);
        } else {
            RecordAcademico record = ui.getRecord();
            // The record card is optional. Courses can still be listed when getRecord() is null.
            if (record != null) {
                LazyListBuilder.addItem($this$LazyColumn, "record",
                        new ComposableBlock(-796884705, true, new SingleCaptureLambda(record, (byte) 6)), 2);
            }
            if (!ui.getCursos().isEmpty()) {
                LazyListBuilder.addItem($this$LazyColumn, "titulo-ciclo",
                        new ComposableBlock(-2117434904, true, new SingleCaptureLambda(ui, (byte) 7)), 2);
            }
            int indice = 0;
            for (NotaCurso curso : ui.getCursos()) {
                LazyListBuilder.addItem($this$LazyColumn, curso.getCodigo(),
                        new ComposableBlock(817917156, true, new SingleCaptureLambda(curso, (byte) 8)), 2);
                // El anuncio va tras el segundo curso, o tras el único si hay uno solo.
                if (indice == Math.min(1, ListIndices.lastIndex(ui.getCursos()))) {
                    LazyListBuilder.addItem($this$LazyColumn, "publicidad", new ComposableBlock(576937193, true,
                            new DoubleCaptureLambda(publicidad, anuncios, (byte) 1)), 2);
                }
                indice++;
            }
            // The closing note follows the courses whenever a record or at least one course
            // exists.
            LazyListBuilder.addItem($this$LazyColumn, "nota",
                    ComposableSingletons$NotasTabKt.INSTANCE.getLambda$_1066085363$app(), 2);
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult registroContenido(RecordAcademico academico, ItemScope $this$item,
            UiComposer $composer, int $changed) {
        SlotComposer composer = (SlotComposer) $composer;
        // (changed & 0x11) != 16 forces execution unless the item lambda's own bit is unchanged
        // and bit 1 is clear.
        if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            Record(academico, composer, RecordAcademico.$stable);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult cicloContenido(NotasUi ui, ItemScope $this$item, UiComposer $composer,
            int $changed) {
        SlotComposer composer = (SlotComposer) $composer;
        if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            // The heading count is the raw list size. For example, 5 courses gives "5 cursos".
            EstadosKt.TituloSeccion("Este ciclo", null, ui.getCursos().size() + " cursos", composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Checks only whether the item scope changed. The course is captured in the lambda, so a new
     * course comes with a new lambda. The card gets the scope's item modifier plus vertical
     * padding of Espacio xxs.
     */
    private static final UnitResult tarjetaContenido(NotaCurso curso, ItemScope $this$item, UiComposer $composer,
            int $changed) {
        SlotComposer composer = (SlotComposer) $composer;
        int dirty = $changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.changedValue($this$item) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TarjetaCurso(curso, PaddingModifiers.paddingSymmetricDefault(ItemScope.itemModifier($this$item), 0.0F,
                    Espacio.INSTANCE.getXxs_D9Ej5fM(), 1), composer, NotaCurso.$stable, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult publicidadContenido(PublicidadViewModel publicidad, ValueState anuncios,
            ItemScope $this$item, UiComposer $composer, int $changed) {
        SlotComposer composer = (SlotComposer) $composer;
        if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            // Reading the ad list here keeps ad updates confined to this item instead of
            // recomposing NotasTab.
            List<B2BAd> lista = NotasTab$lambda$1(anuncios);
            // Two remembered callbacks are read in a fixed order (visto, then clic) and occupy
            // consecutive slots, so that order must not change. Each is rebuilt only when the
            // publicidad instance changes, which gives RanuraPublicidad stable callbacks.
            boolean vistoCambio = composer.changedInstance(publicidad);
            Object visto = composer.rememberedValue();
            Object vacio = ComposerSentinels.EMPTY;
            if (vistoCambio || visto == vacio) {
                visto = new PublicidadVistoRef(publicidad);
                composer.updateRememberedValue(visto);
            }
            TwoArgFunction alVer = (TwoArgFunction) visto;
            boolean clicCambio = composer.changedInstance(publicidad);
            Object clic = composer.rememberedValue();
            if (clicCambio || clic == vacio) {
                clic = new PublicidadClicRef(publicidad);
                composer.updateRememberedValue(clic);
            }
            TwoArgFunction alClic = (TwoArgFunction) clic;
            PublicidadKt.RanuraPublicidad(lista, 2, "notas", alVer, alClic,
                    PaddingModifiers.paddingSymmetricDefault(EmptyModifier.INSTANCE, 0.0F,
                            Espacio.INSTANCE.getS_D9Ej5fM(), 1),
                    composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult NotasTab$lambda$3(NotasViewModel viewModel, PublicidadViewModel publicidad,
            int $changed, UiComposer $composer, int ignorado) {
        NotasTab(viewModel, publicidad, $composer, ChangedFlags.update($changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * Record has a single parameter, so the skip test masks 3 instead of 0x13.
     */
    private static final void Record(RecordAcademico r, UiComposer $composer, int $changed) {
        SlotComposer composer = (SlotComposer) $composer;
        composer.beginRestartGroup(-41922869);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changedValue(r) : composer.changedInstance(r)) ? 4 : 2)
                    | $changed;
        } else {
            dirty = $changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ValueState avance = FloatAnimations.animateFloat((float) r.getAvance(),
                    AnimationSpecs.spring(0.75F, 200.0F, null, 4), "avance", composer, 3120, 20);
            // The glass card's content lambda is remembered under a fixed key and captures the
            // animated state and r. recordContenido draws the actual layout.
            GlassKt.GlassSurface_T042LqI(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F), null, 0L, null,
                    ComposableLambdas.remember(610335602, new PairCaptureLambda(avance, r, (byte) 7), composer),
                    composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restart = new ObjectRestartLambda(r, $changed, (byte) 7);
        }
    }

    private static final float Record$lambda$0(ValueState avance) {
        return ((Number) avance.getValue()).floatValue();
    }

    /**
     * Lays out a column holding a label, a row with the large weighted average and "/ 20", a
     * progress bar, a credits line and a courses line.
     */
    private static final UnitResult recordContenido(ValueState avance, RecordAcademico r,
            ContainerScope $this$GlassSurface, UiComposer $composer, int $changed) {
        SlotComposer composer = (SlotComposer) $composer;
        if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            // Columna
            ColumnPolicy columna = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer, 0);
            int hashColumna = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localesColumna = composer.currentLocals();
            EmptyModifier vacio = EmptyModifier.INSTANCE;
            UiModifier modColumna = ModifierMaterializer.materialize(composer, vacio);
            // When inserting, a new layout node is created, otherwise the existing one is reused.
            // Its measure policy, locals, key hash and modifier are then set in that order. The
            // row opened at 433 is closed at 454 and this column at 486, so starts and ends must
            // stay paired.
            composer.startReusableNode();
            NodeFactory fabrica = NodeFactories.LAYOUT_NODE;
            if (composer.inserting) {
                composer.createNode(fabrica);
            } else {
                composer.useNode();
            }
            NodeSetter fijarMedida = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, fijarMedida, columna);
            NodeSetter fijarLocales = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, fijarLocales, localesColumna);
            NodeSetter fijarHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, fijarHash, hashColumna);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter fijarModificador = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, fijarModificador, modColumna);
            LocalKey tipografia = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyling estiloEtiqueta = ((TypographySet) composer.consume(tipografia)).labelLarge;
            AulaTheme tema = AulaTheme.INSTANCE;
            TextViews.text("Promedio ponderado", null, tema.getExtendidos(composer, 6).getTextoSecundario_0d7_KjU(),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, estiloEtiqueta, composer, 6, 0, 131066);
            // Fila: promedio y "/ 20"
            VerticalAlign abajo = Alignments.BOTTOM;
            // The row is bottom-aligned so the smaller "/ 20" lines up with the foot of the large
            // number.
            RowPolicy fila = RowPolicies.row(Arrangements.START, abajo, composer, 48);
            int hashFila = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localesFila = composer.currentLocals();
            UiModifier modFila = ModifierMaterializer.materialize(composer, vacio);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(fabrica);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, fijarMedida, fila);
            NodeUpdater.set(composer, fijarLocales, localesFila);
            SharedUtils.setKeyHash(hashFila, composer, fijarHash, composer);
            NodeUpdater.set(composer, fijarModificador, modFila);
            String ponderado = Notas.INSTANCE.f1(r.getPonderado());
            TextStyling estiloNumero = ((TypographySet) composer.consume(tipografia)).displayMedium;
            LocalKey colores = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            TextViews.text(ponderado, null, ((ColorPalette) composer.consume(colores)).onSurface, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, estiloNumero, composer, 0, 0, 131066);
            Espacio espacio = Espacio.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.width(espacio.getXs_D9Ej5fM()));
            TextStyling estiloEscala = ((TypographySet) composer.consume(tipografia)).titleMedium;
            long terciario = tema.getExtendidos(composer, 6).getTextoTerciario_0d7_KjU();
            TextViews.text("/ 20", PaddingModifiers.paddingEdgesDefault(vacio, 0.0F, 0.0F, 0.0F, 8.0F, 7), terciario,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, estiloEscala, composer, 54, 0, 131064);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.height(vacio, espacio.getS_D9Ej5fM()));
            // The progress bar receives a reader lambda over the animated state rather than a
            // value. It is rebuilt only if the state object changes.
            boolean avanceCambio = composer.changedValue(avance);
            Object progreso = composer.rememberedValue();
            Object sinValor = ComposerSentinels.EMPTY;
            if (avanceCambio || progreso == sinValor) {
                progreso = new StateReadLambda(avance, (byte) 2);
                composer.updateRememberedValue(progreso);
            }
            NoArgFunction leerProgreso = (NoArgFunction) progreso;
            UiModifier modBarra = ClipModifiers.clip(
                    SizeModifiers.height(SizeModifiers.fillWidth(vacio, 1.0F), 8.0F), RoundedShapes.rounded(4.0F));
            long primario = ((ColorPalette) composer.consume(colores)).primary;
            long pista = ModoTemaKt.velo(0.08F);
            // The end-indicator lambda has no captures, so it is remembered once without keys and
            // reused for the life of this slot.
            Object indicador = composer.rememberedValue();
            if (indicador == sinValor) {
                indicador = new NoCaptureLambda((byte) 22);
                composer.updateRememberedValue(indicador);
            }
            ProgressBars.linear(leerProgreso, modBarra, primario, pista, 1, 0.0F, (OneArgFunction) indicador,
                    composer, 1769472, 0);
            Spacers.spacer(composer, SizeModifiers.height(vacio, espacio.getXs_D9Ej5fM()));
            // Credit counts and percent are truncated by int casts. For example, 120 of 200
            // credits with avance 0.6 gives "120 de 200 créditos · 60 % de la carrera", and an
            // avance of 0.999 shows 99 %.
            String creditos = (int) r.getCreditosAprobados() + " de " + (int) r.getCreditosPlan()
                    + " cr\u00e9ditos \u00b7 " + (int) (r.getAvance() * 100.0) + " % de la carrera";
            TextStyling estiloCreditos = ((TypographySet) composer.consume(tipografia)).bodySmall;
            TextViews.text(creditos, null, tema.getExtendidos(composer, 6).getTextoSecundario_0d7_KjU(), 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, estiloCreditos, composer, 0, 0, 131066);
            // The "por recuperar" suffix, built by CadenaUtil.envolver from the count, appears
            // only when getCursosDesaprobados() is above 0.
            String cursos = r.getCursosAprobados() + " cursos aprobados" + (r.getCursosDesaprobados() > 0
                    ? CadenaUtil.envolver(r.getCursosDesaprobados(), " \u00b7 ", " por recuperar") : "");
            TextStyling estiloCursos = ((TypographySet) composer.consume(tipografia)).bodySmall;
            TextViews.text(cursos, null, tema.getExtendidos(composer, 6).getTextoTerciario_0d7_KjU(), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, estiloCursos, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final float Record$lambda$1$0$1$0(ValueState avance) {
        return Record$lambda$0(avance);
    }

    // La barra de avance no dibuja indicador de final.
    private static final UnitResult Record$lambda$1$0$2$0(DrawingScope escena) {
        return UnitResult.INSTANCE;
    }

    /**
     * Restart entry for Record, with bit 1 forced on.
     */
    private static final UnitResult Record$lambda$2(RecordAcademico r, int $changed, UiComposer $composer,
            int ignorado) {
        Record(r, $composer, ChangedFlags.update($changed | 1));
        return UnitResult.INSTANCE;
    }

    private static final void TarjetaCurso(NotaCurso c, UiModifier modifier, UiComposer $composer, int $changed,
            int $default) {
        SlotComposer composer = (SlotComposer) $composer;
        composer.beginRestartGroup(-1079001315);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | ((($changed & 8) == 0 ? composer.changedValue(c) : composer.changedInstance(c)) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // Bit 2 of $default means the caller omitted modifier. Its dirty bits are then marked
        // static (0x30) and the empty modifier is used.
        boolean sinModificador = ($default & 2) != 0;
        UiModifier mod = modifier;
        if (sinModificador) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.changedValue(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier vacio = EmptyModifier.INSTANCE;
            if (sinModificador) {
                mod = vacio;
            }
            // Tone examples: 14.0 → success, 12.0 → "pronto", 10.4 → urgent. A null average uses
            // the tertiary text colour, which also tints the grade pill.
            ColoresExtendidos extendidos = AulaTheme.INSTANCE.getExtendidos(composer, 6);
            // Color del promedio: éxito desde 14, "pronto" desde 10.5, urgente por debajo.
            long tono = c.getPromedio() == null ? extendidos.getTextoTerciario_0d7_KjU()
                    : c.getPromedio().doubleValue() >= 14.0 ? extendidos.getExito_0d7_KjU()
                    : c.getPromedio().doubleValue() >= 10.5 ? extendidos.getPronto_0d7_KjU()
                    : extendidos.getUrgente_0d7_KjU();
            // Clipping comes before the background so the surfaceContainerHigh fill follows the
            // 16dp rounded corners. Padding comes last so the content sits inside the filled area.
            UiModifier recortado = ClipModifiers.clip(SizeModifiers.fillWidth(mod, 1.0F), RoundedShapes.rounded(16.0F));
            LocalKey colores = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            long fondo = ((ColorPalette) composer.consume(colores)).surfaceContainerHigh;
            ShapeSpec rectangulo = BasicShapes.RECTANGLE;
            UiModifier conFondo = BackgroundModifiers.background(recortado, fondo, rectangulo);
            Espacio espacio = Espacio.INSTANCE;
            UiModifier conRelleno = PaddingModifiers.paddingAll(conFondo, espacio.getM_D9Ej5fM());
            // Columna
            ColumnPolicy columna = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer, 0);
            int hashColumna = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localesColumna = composer.currentLocals();
            UiModifier modColumna = ModifierMaterializer.materialize(composer, conRelleno);
            composer.startReusableNode();
            NodeFactory fabrica = NodeFactories.LAYOUT_NODE;
            if (composer.inserting) {
                composer.createNode(fabrica);
            } else {
                composer.useNode();
            }
            NodeSetter fijarMedida = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, fijarMedida, columna);
            NodeSetter fijarLocales = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, fijarLocales, localesColumna);
            NodeSetter fijarHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, fijarHash, hashColumna);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter fijarModificador = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, fijarModificador, modColumna);
            // Fila: franja de color, nombre del curso y promedio
            VerticalAlign centro = Alignments.CENTER_VERTICAL;
            RowPolicy fila = RowPolicies.row(Arrangements.START, centro, composer, 48);
            int hashFila = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localesFila = composer.currentLocals();
            UiModifier modFila = ModifierMaterializer.materialize(composer, vacio);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(fabrica);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, fijarMedida, fila);
            NodeUpdater.set(composer, fijarLocales, localesFila);
            SharedUtils.setKeyHash(hashFila, composer, fijarHash, composer);
            NodeUpdater.set(composer, fijarModificador, modFila);
            // A 4×28dp stripe whose ARGB colour comes from Horario.color for the course code. The
            // same code always gets the stripe colour that method returns.
            Boxes.box(BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(4.0F), 28.0F), RoundedShapes.rounded(2.0F)),
                    Colors.fromArgb(Horario.INSTANCE.color(c.getCodigo())), rectangulo), composer, 0);
            Spacers.spacer(composer, SizeModifiers.width(espacio.getS_D9Ej5fM()));
            String nombre = c.getCurso();
            LocalKey tipografia = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyling estiloNombre = ((TypographySet) composer.consume(tipografia)).titleSmall;
            long texto = ((ColorPalette) composer.consume(colores)).onSurface;
            // The name has weight 1, so it takes the space left between the stripe and the grade
            // pill.
            TextViews.text(nombre, new WeightModifier(1.0F, true), texto, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    estiloNombre, composer, 0, 24960, 110584);
            // The pill shows an em dash when there is no average, or when Notas.f1 returns null.
            Double promedio = c.getPromedio();
            String nota;
            if (promedio != null) {
                nota = Notas.INSTANCE.f1(promedio.doubleValue());
                if (nota == null) {
                    nota = "\u2014";
                }
            } else {
                nota = "\u2014";
            }
            TextStyling estiloNota = ((TypographySet) composer.consume(tipografia)).titleLarge;
            // The pill background is the tone at 12% alpha and the text is the full tone, so both
            // follow the same threshold.
            TextViews.text(nota, PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(
                    ClipModifiers.clip(vacio, RoundedShapes.rounded(12.0F)), ColorAlpha.withAlpha(0.12F, tono),
                    rectangulo), 12.0F, 4.0F), tono, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, estiloNota,
                    composer, 0, 0, 131064);
            composer.end(true);
            // Each branch opens its own replace-group key. Switching between "no average" and
            // "average" therefore replaces the slots instead of reusing them, and EscalaNota's
            // state is discarded when the average disappears.
            Double promedioEscala = c.getPromedio();
            if (promedioEscala == null) {
                composer.startReplaceGroup(-1271774464);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1271774463);
                double valor = promedioEscala.doubleValue();
                Spacers.spacer(composer, SizeModifiers.height(vacio, espacio.getS_D9Ej5fM()));
                EscalaNota(valor, tono, composer, 0);
                composer.end(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(vacio, espacio.getXs_D9Ej5fM()));
            // The cases are checked in order. With no graded and no pending activities it shows
            // "Sin evaluaciones publicadas". With none graded and 3 pending it shows the "Aún sin
            // notas" text. With graded work and a null necesito it shows "Todas las actividades
            // calificadas". A value ≤ 0 means 11 is already reached, and a value > 20 means the
            // grade can't be recovered. Otherwise, e.g. necesito 13.5 with faltan 2, it shows
            // "Necesitas " + f1(13.5) + " de promedio en las 2 que faltan".
            String estado = c.getCalificadas() == 0 && c.getFaltan() == 0 ? "Sin evaluaciones publicadas"
                    : c.getCalificadas() == 0
                    ? CadenaUtil.envolver(c.getFaltan(), "A\u00fan sin notas \u00b7 ", " por calificar")
                    : c.getNecesito() == null ? "Todas las actividades calificadas"
                    : c.getNecesito().doubleValue() <= 0.0 ? "Con lo que llevas ya alcanzas el 11"
                    : c.getNecesito().doubleValue() > 20.0 ? "Necesitas hablar con tu docente para recuperar"
                    : "Necesitas " + Notas.INSTANCE.f1(c.getNecesito().doubleValue()) + " de promedio en las "
                    + c.getFaltan() + " que faltan";
            TextStyling estiloEstado = ((TypographySet) composer.consume(tipografia)).bodySmall;
            TextViews.text(estado, null, extendidos.getTextoSecundario_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, estiloEstado, composer, 0, 0, 131066);
            // Activity chips appear only for a non-empty list. They flow with 6dp spacing in both
            // directions, and the empty branch still opens its own group key.
            if (!c.getActividades().isEmpty()) {
                composer.startReplaceGroup(-1270919049);
                Spacers.spacer(composer, SizeModifiers.height(vacio, espacio.getS_D9Ej5fM()));
                FlowLayouts.flowRow(null, new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 7)),
                        new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 7)), null, 0, 0,
                        ComposableLambdas.remember(1945443219, new PairCaptureLambda(c, extendidos, (byte) 6), composer),
                        composer, 1573296);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1270034929);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restart = new ModifierRestartLambda(c, mod, $changed, $default, (byte) 2);
        }
    }

    /**
     * Emits one chip per activity. Unlike the course card, the tone has two levels only: ≥ 10.5 is
     * success and anything lower is urgent, while a null grade uses tertiary text. The label is
     * the grade (or an em dash), " · ", and the title after TextLimits.truncate with limit 22.
     * Each chip uses a 14% alpha background.
     */
    private static final UnitResult actividadesContenido(NotaCurso c, ColoresExtendidos ex, FlowScope $this$FlowRow,
            UiComposer $composer, int $changed) {
        SlotComposer composer = (SlotComposer) $composer;
        if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            for (NotaActividad actividad : c.getActividades()) {
                long tono = actividad.getNota() == null ? ex.getTextoTerciario_0d7_KjU()
                        : actividad.getNota().doubleValue() >= 10.5 ? ex.getExito_0d7_KjU()
                        : ex.getUrgente_0d7_KjU();
                Double nota = actividad.getNota();
                String valor;
                if (nota != null) {
                    valor = Notas.INSTANCE.f1(nota.doubleValue());
                    if (valor == null) {
                        valor = "\u2014";
                    }
                } else {
                    valor = "\u2014";
                }
                String etiqueta = SharedUtils.concat3(valor, " \u00b7 ", TextLimits.truncate(22, actividad.getTitulo()));
                TextStyling estilo = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
                long texto = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface;
                RoundedShape forma = RoundedShapes.rounded(8.0F);
                TextViews.text(etiqueta, PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(
                        ClipModifiers.clip(EmptyModifier.INSTANCE, forma), ColorAlpha.withAlpha(0.14F, tono),
                        BasicShapes.RECTANGLE), 8.0F, 5.0F), texto, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        estilo, composer, 0, 0, 131064);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Restart entry for TarjetaCurso. It keeps $default so an omitted modifier stays omitted.
     */
    private static final UnitResult TarjetaCurso$lambda$1(NotaCurso c, UiModifier modifier, int $changed,
            int $default, UiComposer $composer, int ignorado) {
        TarjetaCurso(c, modifier, $composer, ChangedFlags.update($changed | 1), $default);
        return UnitResult.INSTANCE;
    }

    /**
     * Forwarder to the TarjetaCurso restart body with the arguments unchanged.
     */
    public static UnitResult reiniciarTarjetaCurso(NotaCurso c, UiModifier modifier, int $changed, int $default,
            UiComposer $composer, int flags) {
        return TarjetaCurso$lambda$1(c, modifier, $changed, $default, $composer, flags);
    }

    public static float leerAvanceRecord(ValueState avance) {
        return Record$lambda$1$0$1$0(avance);
    }

    /**
     * Forwarder to notasContenido, the body of the list-content lambda that NotasTab remembers.
     */
    public static UnitResult llenarLista(NotasUi ui, PublicidadViewModel publicidad, ValueState anuncios,
            LazyListBuilder $this$LazyColumn) {
        return notasContenido(ui, publicidad, anuncios, $this$LazyColumn);
    }

    public static UnitResult pintarRecord(ValueState avance, RecordAcademico r, ContainerScope $this$GlassSurface,
            UiComposer $composer, int $changed) {
        return recordContenido(avance, r, $this$GlassSurface, $composer, $changed);
    }

    public static UnitResult reiniciarNotasTab(NotasViewModel viewModel, PublicidadViewModel publicidad, int $changed,
            UiComposer $composer, int flags) {
        return NotasTab$lambda$3(viewModel, publicidad, $changed, $composer, flags);
    }

    /**
     * Forwarder to the empty end-indicator drawer used by the record's progress bar.
     */
    public static UnitResult sinIndicadorFinal(DrawingScope escena) {
        return Record$lambda$1$0$2$0(escena);
    }

    /**
     * Called by EscalaNota's cached draw lambda.
     */
    public static UnitResult dibujarEscala(long color, long marca, ValueState relleno, DrawingScope escena) {
        return EscalaNota_RPmYEkk$lambda$2$0(color, marca, relleno, escena);
    }

    public static UnitResult pintarRegistro(RecordAcademico academico, ItemScope $this$item, UiComposer $composer,
            int $changed) {
        return registroContenido(academico, $this$item, $composer, $changed);
    }

    /**
     * Called by EscalaNota's restart scope.
     */
    public static UnitResult reiniciarEscala(double promedio, long color, int $changed, UiComposer $composer,
            int flags) {
        return EscalaNota_RPmYEkk$lambda$3(promedio, color, $changed, $composer, flags);
    }

    public static UnitResult pintarCiclo(NotasUi ui, ItemScope $this$item, UiComposer $composer, int $changed) {
        return cicloContenido(ui, $this$item, $composer, $changed);
    }

    /**
     * Called by EscalaNota's cached semantics lambda.
     */
    public static UnitResult describirEscala(double promedio, SemanticsReceiver receptor) {
        return EscalaNota_RPmYEkk$lambda$1$0(promedio, receptor);
    }

    public static UnitResult reiniciarRecord(RecordAcademico r, int $changed, UiComposer $composer, int flags) {
        return Record$lambda$2(r, $changed, $composer, flags);
    }

    public static UnitResult pintarActividades(NotaCurso c, ColoresExtendidos ex, FlowScope $this$FlowRow,
            UiComposer $composer, int $changed) {
        return actividadesContenido(c, ex, $this$FlowRow, $composer, $changed);
    }

    public static UnitResult pintarTarjeta(NotaCurso curso, ItemScope $this$item, UiComposer $composer, int $changed) {
        return tarjetaContenido(curso, $this$item, $composer, $changed);
    }

    public static UnitResult pintarPublicidad(PublicidadViewModel publicidad, ValueState anuncios,
            ItemScope $this$item, UiComposer $composer, int $changed) {
        return publicidadContenido(publicidad, anuncios, $this$item, $composer, $changed);
    }
}
