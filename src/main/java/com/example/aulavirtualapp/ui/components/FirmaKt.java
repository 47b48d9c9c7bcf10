/*
 * Draws three reusable Compose-style pieces: a tappable "next deadline" card with a countdown that
 * pulses when little time is left, a day timeline bar with class blocks, deadline marks and a
 * "now" tick, and the app's icon. Each public function follows the same flow. It tracks parameter
 * changes in a dirty bitmask, runs its body or skips it, and emits layout nodes in nested
 * begin/end pairs that must stay balanced. It then registers a restart block that repeats the same
 * call. The timeline maps minutes of the day to x positions through minutoDe and posicionEnDia,
 * and dibujarLinea does the actual painting.
 */
package com.example.aulavirtualapp.ui.components;

import com.example.aulavirtualapp.R;
import com.example.aulavirtualapp.domain.model.Clase;
import com.example.aulavirtualapp.domain.model.Tarea;
import com.example.aulavirtualapp.ui.theme.AulaTheme;
import com.example.aulavirtualapp.ui.theme.ColoresExtendidos;
import com.example.aulavirtualapp.ui.theme.Espacio;
import com.example.aulavirtualapp.ui.theme.ModoTemaKt;
import com.example.aulavirtualapp.ui.theme.Stealth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.Pair;

import unnamed.Alignments;
import unnamed.AnimatedFloat;
import unnamed.AnimationSpecs;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BasicShapes;
import unnamed.BorderModifiers;
import unnamed.BoxComposable;
import unnamed.CanvasComposable;
import unnamed.ChangedFlags;
import unnamed.ClickModifiers;
import unnamed.ClipModifiers;
import unnamed.CollectionUtils;
import unnamed.ColorLocals;
import unnamed.ColorValue;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnPolicies;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalKey;
import unnamed.DrawScope;
import unnamed.EmptyModifier;
import unnamed.FontWeights;
import unnamed.ImageComposable;
import unnamed.InfiniteAnimations;
import unnamed.InfiniteTransition;
import unnamed.LayerModifiers;
import unnamed.LayerScope;
import unnamed.LayerScopeImpl;
import unnamed.LocalMap;
import unnamed.Modifier;
import unnamed.ModifierMaterializer;
import unnamed.NoArgFunction;
import unnamed.NodeConstructors;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.OneArgFunction;
import unnamed.PaddingModifiers;
import unnamed.PainterResources;
import unnamed.RangeUtils;
import unnamed.RepeatStyle;
import unnamed.RestartScope;
import unnamed.RowMeasurePolicy;
import unnamed.RowPolicies;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsProperties;
import unnamed.SemanticsReceiver;
import unnamed.Shape;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.StateValue;
import unnamed.TextAlignValue;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.TypographyLocals;
import unnamed.UnitValue;
import unnamed.WeightModifier;

/**
 * Firmas reutilizables: el hero accionable {@link #LoProximo}, la {@link #LineaDelDia línea del día}
 * y la marca de la app {@link #MarcaApp__orJrPs}. Los colores salen del tema ({@link AulaTheme},
 * {@link Stealth} y los {@link ColoresExtendidos extendidos}); ninguna declara un {@code Color(0x..)}.
 */
public final class FirmaKt {

    /** Inicio y fin de la ventana del día que dibuja la línea, en minutos desde medianoche. */
    private static final int INICIO_DIA = 7 * 60; // 07:00

    /**
     * The 900-minute span that posicionEnDia divides by is FIN_DIA minus INICIO_DIA, and its 420
     * offset is INICIO_DIA.
     */
    private static final int FIN_DIA = 22 * 60; // 22:00

    /**
     * Hero accionable: la siguiente entrega, con dot de urgencia, título/curso, el tiempo restante
     * y un pulso lento al bajar de 3 h.
     *
     * @param proximaTarea la entrega a destacar.
     * @param nowMillis    la hora actual, contra la que se cuenta el tiempo restante.
     * @param onClick      tap en cualquier parte de la tarjeta.
     */
    public static final void LoProximo(Tarea proximaTarea, long nowMillis, NoArgFunction onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        // getClass() throws a NullPointerException on a null argument, so a null task or click
        // handler fails here before any group is opened.
        proximaTarea.getClass();
        onClick.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.beginRestartGroup(-1854455358);
        int dirty;
        // Each parameter owns a two-bit slot in dirty (6, 48, 384, 3072); within a slot,
        // 4/32/256/2048 mark "changed" and 2/16/128/1024 mark "unchanged". The composer is only
        // asked when the caller's flags leave the slot empty.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startRestartGroup.changed(proximaTarea) : startRestartGroup.changedInstance(proximaTarea)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedLong(nowMillis) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        Modifier modifier2 = modifier;
        // Bit 8 of defaults means the caller omitted modifier. The slot is then forced to a fixed
        // value, and the body substitutes EmptyModifier.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 plus the "unchanged" bit of every slot. The result equals 1170
        // only when each parameter is reported unchanged and bit 0 is clear, and only then can the
        // body be skipped.
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            EmptyModifier vacio = EmptyModifier.INSTANCE;
            if ((defaults & 8) != 0) {
                modifier2 = vacio;
            }
            // The colours are read before any node is emitted: the urgency colour drives the side
            // bar, the border and the countdown text.
            ColoresExtendidos extendidos = AulaTheme.INSTANCE.getExtendidos(startRestartGroup, 6);
            long colorUrgencia = TaskCardKt.colorUrgencia(proximaTarea.getUrgencia(), startRestartGroup, 0);
            // Overdue deadlines are clamped to zero, so they display "0 min" and pulse instead of
            // showing a negative time.
            long limiteMillis = proximaTarea.getLimiteMillis() - nowMillis;
            if (limiteMillis < 0L) {
                limiteMillis = 0L;
            }
            // All units come from the same clamped difference: 26 h 5 min (93,900,000 ms) gives
            // horas 26, minutos 5 and dias 1.
            long horas = limiteMillis / 3600000L;
            long minutos = limiteMillis / 60000L % 60L;
            long dias = horas / 24L;
            String restante;
            // Two days or more shows whole days, so 50 h becomes "2 días". From one hour up it
            // shows hours with zero-padded minutes, so 26 h 5 min becomes "26 h 05 min". Below an
            // hour it shows only minutes, e.g. "45 min".
            if (dias >= 2L) {
                restante = dias + " días";
            } else if (horas >= 1L) {
                String format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutos)}, 1));
                restante = horas + " h " + format + " min";
            } else {
                restante = minutos + " min";
            }
            // The pulse starts below three hours, which for example covers 2 h 59 min and overdue
            // tasks. The dias check cannot fail once horas is below 3.
            boolean pulsa = horas < 3L && dias < 1L;
            InfiniteTransition transition = InfiniteAnimations.rememberTransition("proximo", startRestartGroup, 0);
            // The transition always runs. When pulsa is false it animates from 1.0 to 1.0, so the
            // scale stays constant. Otherwise it swings 1.0↔1.06 every 900 ms and reverses each
            // cycle.
            AnimatedFloat escala = InfiniteAnimations.animateFloat(transition, 1.0f, pulsa ? 1.06f : 1.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(900, 0, null, 6), RepeatStyle.Reverse, 4), "pulso", startRestartGroup, 28728, 0);
            Modifier recortado = ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier2, 1.0f), Shapes.rounded(18.0f));
            CompositionLocalKey colores = ColorLocals.COLORS;
            long fondo = ((ThemeColors) startRestartGroup.consume(colores)).cardBackground;
            Shape rectangulo = BasicShapes.RECTANGLE;
            // The modifiers apply in order: full width, clip to an 18-dp rounded shape, card
            // background, a 1-dp border in the urgency colour at 35% alpha, and a click handler
            // over the whole card. Padding is added after the click, so the padding area is also
            // tappable.
            Modifier tarjeta = ClickModifiers.clickable(BorderModifiers.border(BackgroundModifiers.background(recortado, fondo, rectangulo), 1.0f, ColorValue.withAlpha(0.35f, colorUrgencia), Shapes.rounded(18.0f)), false, null, null, onClick, 15);
            Espacio espacio = Espacio.INSTANCE;
            Modifier relleno = PaddingModifiers.padding(tarjeta, espacio.getM_D9Ej5fM());
            // Every layout below follows the same sequence. It computes a measure policy, key
            // hash, local map and materialized modifier. It then begins a reusable node, creates
            // one on first insertion or reuses the existing one, sets the properties, and must
            // later close it with end(true).
            RowMeasurePolicy politicaFila = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, startRestartGroup, 48);
            int hashFila = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalMap mapaFila = startRestartGroup.currentLocalMap();
            Modifier modFila = ModifierMaterializer.materialize(startRestartGroup, relleno);
            startRestartGroup.beginReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, NodeSetters.MEASURE_POLICY, politicaFila);
            NodeUpdater.set(startRestartGroup, NodeSetters.LOCAL_MAP, mapaFila);
            NodeUpdater.set(startRestartGroup, NodeSetters.COMPOSITE_KEY_HASH, Integer.valueOf(hashFila));
            NodeUpdater.afterKeyHash(startRestartGroup);
            NodeUpdater.set(startRestartGroup, NodeSetters.MODIFIER, modFila);
            // The 4×56 side bar is clipped to a circle shape, which rounds its ends, and is filled
            // with the urgency colour.
            BoxComposable.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(4.0f), 56.0f), Shapes.CIRCLE), colorUrgencia, rectangulo), startRestartGroup, 0);
            SpacerComposable.spacer(startRestartGroup, SizeModifiers.width(espacio.getM_D9Ej5fM()));
            // The weight of 1 with fill lets the text column take all the row width left after the
            // bar, spacers and countdown.
            WeightModifier peso = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy politicaTextos = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, startRestartGroup, 0);
            int hashTextos = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalMap mapaTextos = startRestartGroup.currentLocalMap();
            Modifier modTextos = ModifierMaterializer.materialize(startRestartGroup, peso);
            startRestartGroup.beginReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, NodeSetters.MEASURE_POLICY, politicaTextos);
            NodeUpdater.set(startRestartGroup, NodeSetters.LOCAL_MAP, mapaTextos);
            ComposeHelpers.setKeyHash(hashTextos, startRestartGroup, NodeSetters.COMPOSITE_KEY_HASH, startRestartGroup);
            NodeUpdater.set(startRestartGroup, NodeSetters.MODIFIER, modTextos);
            CompositionLocalKey tipografia = TypographyLocals.TYPOGRAPHY;
            // Three stacked texts: a fixed overline label in tertiary colour, the task title in
            // primary colour and the course in secondary colour, each with its own typography
            // style.
            TextComposable.text("Lo próximo", null, extendidos.getTextoTerciario_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) startRestartGroup.consume(tipografia)).overline, startRestartGroup, 6, 0, 131066);
            TextComposable.text(proximaTarea.getTitulo(), null, ((ThemeColors) startRestartGroup.consume(colores)).textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((TextStyles) startRestartGroup.consume(tipografia)).title, startRestartGroup, 0, 24960, 110586);
            TextComposable.text(proximaTarea.getCurso(), null, extendidos.getTextoSecundario_0d7_KjU(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TextStyles) startRestartGroup.consume(tipografia)).subtitle, startRestartGroup, 0, 24960, 110586);
            // This closes the text column. The next spacer and the countdown column are therefore
            // siblings inside the row, not children of the column.
            startRestartGroup.end(true);
            SpacerComposable.spacer(startRestartGroup, SizeModifiers.width(espacio.getS_D9Ej5fM()));
            // The layer lambda is stored with the composer and rebuilt only when escala changes
            // identity. It reads the animated value each time it runs, rather than a number
            // captured at composition.
            boolean f2 = startRestartGroup.changed(escala);
            Object K2 = startRestartGroup.rememberedValue();
            if (f2 || K2 == ComposerEmpty.MARKER) {
                K2 = (OneArgFunction) given0 -> {
                    LayerScope capa = (LayerScope) given0;
                    capa.getClass();
                    float valor = valorDe(escala);
                    LayerScopeImpl capaImpl = (LayerScopeImpl) capa;
                    capaImpl.setScaleX(valor);
                    capaImpl.setScaleY(valorDe(escala));
                    return UnitValue.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(K2);
            }
            // graphicsLayer is built on EmptyModifier, not on the card modifier, so only the
            // countdown column scales and the card stays still.
            Modifier graphicsLayer = LayerModifiers.graphicsLayer(vacio, (OneArgFunction) K2);
            ColumnMeasurePolicy politicaContador = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.CENTER_HORIZONTALLY, startRestartGroup, 48);
            int hashContador = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalMap mapaContador = startRestartGroup.currentLocalMap();
            Modifier modContador = ModifierMaterializer.materialize(startRestartGroup, graphicsLayer);
            startRestartGroup.beginReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, NodeSetters.MEASURE_POLICY, politicaContador);
            NodeUpdater.set(startRestartGroup, NodeSetters.LOCAL_MAP, mapaContador);
            ComposeHelpers.setKeyHash(hashContador, startRestartGroup, NodeSetters.COMPOSITE_KEY_HASH, startRestartGroup);
            NodeUpdater.set(startRestartGroup, NodeSetters.MODIFIER, modContador);
            // The countdown uses the display style with a strong font weight, copied from the
            // theme style, in the urgency colour.
            TextComposable.text(restante, null, colorUrgencia, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleValue.copy(((TextStyles) startRestartGroup.consume(tipografia)).display, 0L, 0L, FontWeights.STRONG, null, 0L, 0L, null, 16777147), startRestartGroup, 0, 0, 131066);
            TextComposable.text("restantes", null, extendidos.getTextoTerciario_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) startRestartGroup.consume(tipografia)).caption, startRestartGroup, 6, 0, 131066);
            startRestartGroup.end(true);
            // The two end(true) calls close the countdown column and then the row, which are the
            // last nodes still open from this body.
            startRestartGroup.end(true);
        } else {
            // When nothing changed, the previously emitted group is kept as it is and none of the
            // body above runs.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the block repeats this
        // exact call with the captured arguments and sets bit 0 in the flags it passes back.
        RestartScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            Modifier modifierFinal = modifier2;
            restartScope.block = (given0, given1) -> {
                LoProximo(proximaTarea, nowMillis, onClick, modifierFinal, (Composer) given0, ChangedFlags.update(changed | 1), defaults);
                return UnitValue.INSTANCE;
            };
        }
    }

    /**
     * It unwraps the animated state as a Number and converts it to float for both scale axes.
     */
    private static final float valorDe(StateValue estado) {
        return ((Number) estado.getValue()).floatValue();
    }

    /**
     * Línea del día: barra horizontal 07:00–22:00 en hora America/Lima con los bloques de clase, las
     * marcas de entrega y el tick de "ahora", más las horas de referencia debajo.
     */
    public static final void LineaDelDia(List<Clase> clases, List<Tarea> tareas, long nowMillis, Modifier modifier, Composer composer, int changed, int defaults) {
        clases.getClass();
        tareas.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.beginRestartGroup(2125033690);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startRestartGroup.changed(clases) : startRestartGroup.changedInstance(clases)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? startRestartGroup.changed(tareas) : startRestartGroup.changedInstance(tareas)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedLong(nowMillis) ? 256 : 128;
        }
        Modifier modifier2 = modifier;
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            EmptyModifier vacio = EmptyModifier.INSTANCE;
            if ((defaults & 8) != 0) {
                modifier2 = vacio;
            }
            ColoresExtendidos extendidos = AulaTheme.INSTANCE.getExtendidos(startRestartGroup, 6);
            long colorAhora = ((ThemeColors) startRestartGroup.consume(ColorLocals.COLORS)).accent;
            // The zone is fixed rather than taken from the device, so "now" and every deadline are
            // placed by Lima wall-clock time.
            TimeZone timeZone = TimeZone.getTimeZone("America/Lima");
            int ahora = minutoDe(timeZone, nowMillis);
            // The composable colour lookup runs once per task inside its own replace group, so a
            // list that changes length does not shift the groups after it.
            startRestartGroup.beginReplaceGroup(2047926105);
            ArrayList<Pair> marcas = new ArrayList<>(CollectionUtils.sizeOrDefault(tareas, 10));
            for (Tarea tarea : tareas) {
                // Only the hour and minute of each deadline are kept. A deadline on another day is
                // placed at that time of day on today's bar.
                marcas.add(new Pair(Integer.valueOf(minutoDe(timeZone, tarea.getLimiteMillis())), new ColorValue(TaskCardKt.colorUrgencia(tarea.getUrgencia(), startRestartGroup, 0))));
            }
            startRestartGroup.end(false);
            // The summary adjusts its plurals. With 1 class and 3 deliveries it reads "1 clase
            // hoy, 3 entregas vencen hoy", and with no tasks the second clause is left out.
            StringBuilder resumen = new StringBuilder(clases.size() + " clase" + (clases.size() == 1 ? "" : "s") + " hoy");
            if (!tareas.isEmpty()) {
                resumen.append(ComposeHelpers.builder(", ", tareas.size(), " entrega", tareas.size() == 1 ? "" : "s", " vence").append(tareas.size() != 1 ? "n" : "").append(" hoy").toString());
            }
            String descripcion = resumen.toString();
            Modifier anchoCompleto = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
            // The semantics lambda is rebuilt only when the description text changes. It exposes
            // the whole summary as the column's content description.
            boolean f = startRestartGroup.changed(descripcion);
            Object K = startRestartGroup.rememberedValue();
            if (f || K == ComposerEmpty.MARKER) {
                K = (OneArgFunction) given0 -> {
                    SemanticsReceiver semantics = (SemanticsReceiver) given0;
                    semantics.getClass();
                    SemanticsProperties.setContentDescription(descripcion, semantics);
                    return UnitValue.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(K);
            }
            Modifier semantica = SemanticsModifiers.semantics(anchoCompleto, false, (OneArgFunction) K);
            ColumnMeasurePolicy politicaColumna = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, startRestartGroup, 0);
            int hashColumna = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalMap mapaColumna = startRestartGroup.currentLocalMap();
            Modifier modColumna = ModifierMaterializer.materialize(startRestartGroup, semantica);
            startRestartGroup.beginReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, NodeSetters.MEASURE_POLICY, politicaColumna);
            NodeUpdater.set(startRestartGroup, NodeSetters.LOCAL_MAP, mapaColumna);
            NodeUpdater.set(startRestartGroup, NodeSetters.COMPOSITE_KEY_HASH, Integer.valueOf(hashColumna));
            NodeUpdater.afterKeyHash(startRestartGroup);
            NodeUpdater.set(startRestartGroup, NodeSetters.MODIFIER, modColumna);
            // The canvas is 44 dp tall. dibujarLinea sizes the bar and markers from that height.
            Modifier barra = SizeModifiers.height(SizeModifiers.fillMaxWidth(vacio, 1.0f), 44.0f);
            // The draw lambda is rebuilt when the current minute, the classes (judged from their
            // dirty slot or an instance check), the marks list or the accent colour changes.
            boolean z1 = startRestartGroup.changedInt(ahora) | ((dirty & 14) == 4 || (dirty & 8) != 0 && startRestartGroup.changedInstance(clases)) | startRestartGroup.changedInstance(marcas) | startRestartGroup.changedLong(colorAhora);
            Object o1 = startRestartGroup.rememberedValue();
            if (z1 || o1 == ComposerEmpty.MARKER) {
                OneArgFunction dibujo = given0 -> dibujarLinea(ahora, clases, marcas, colorAhora, (DrawScope) given0);
                startRestartGroup.updateRememberedValue(dibujo);
                o1 = dibujo;
            }
            CanvasComposable.canvas(barra, (OneArgFunction) o1, startRestartGroup, 6);
            Modifier filaHoras = SizeModifiers.fillMaxWidth(vacio, 1.0f);
            RowMeasurePolicy politicaFila = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, startRestartGroup, 0);
            int hashFila = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalMap mapaFila = startRestartGroup.currentLocalMap();
            Modifier modFila = ModifierMaterializer.materialize(startRestartGroup, filaHoras);
            startRestartGroup.beginReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, NodeSetters.MEASURE_POLICY, politicaFila);
            NodeUpdater.set(startRestartGroup, NodeSetters.LOCAL_MAP, mapaFila);
            ComposeHelpers.setKeyHash(hashFila, startRestartGroup, NodeSetters.COMPOSITE_KEY_HASH, startRestartGroup);
            NodeUpdater.set(startRestartGroup, NodeSetters.MODIFIER, modFila);
            startRestartGroup.beginReplaceGroup(-1614110860);
            // The four labels each get weight 1, so each takes a quarter of the row width. They
            // are not positioned through posicionEnDia.
            Iterator iterator = CollectionUtils.listOf(new String[]{"7:00", "12:00", "17:00", "22:00"}).iterator();
            int indice = 0;
            while (iterator.hasNext()) {
                Object siguiente = iterator.next();
                int proximo = indice + 1;
                // The index can only go negative if the int counter wraps around.
                // CollectionUtils.throwIndexOverflow is expected to throw, and the following throw
                // ends the branch in any case.
                if (indice < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String hora = (String) siguiente;
                TextStyleValue estilo = TextStyleValue.copy(((TextStyles) startRestartGroup.consume(TypographyLocals.TYPOGRAPHY)).caption, 0L, 0L, null, null, 0L, 0L, null, 16777151);
                long colorHora = extendidos.getTextoTerciario_0d7_KjU();
                WeightModifier peso = new WeightModifier(1.0f, true);
                // La primera hora se alinea al inicio, la última al final y las demás al centro.
                int alineacion;
                if (indice != 0) {
                    alineacion = 3;
                    if (indice == 3) {
                        alineacion = 6;
                    }
                } else {
                    alineacion = 5;
                }
                TextComposable.text(hora, peso, colorHora, 0L, null, null, 0L, new TextAlignValue(alineacion), 0L, 0, false, 0, 0, estilo, startRestartGroup, 0, 0, 130040);
                indice = proximo;
            }
            startRestartGroup.end(false);
            // These calls close the hour row and then the outer column, in reverse order of
            // opening.
            startRestartGroup.end(true);
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RestartScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            Modifier modifierFinal = modifier2;
            restartScope.block = (given0, given1) -> {
                LineaDelDia(clases, tareas, nowMillis, modifierFinal, (Composer) given0, ChangedFlags.update(changed | 1), defaults);
                return UnitValue.INSTANCE;
            };
        }
    }

    /**
     * Pinta la barra del día: el fondo, el tramo ya transcurrido, los bloques de clase (resaltado el
     * que está en curso), las marcas de entrega y el tick de "ahora".
     */
    private static final UnitValue dibujarLinea(int ahora, List<Clase> clases, List<Pair> marcas, long colorAhora, DrawScope scope) {
        scope.getClass();
        // Tamaños y posiciones van empaquetados en un long: x en los 32 bits altos, y en los bajos.
        float ancho = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float alto = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        // The bar is 32% of the height and centred vertically: with a height of 44 it is 14.08
        // tall and starts at y 14.96. The pill radius is half of the bar height.
        float altoBarra = 0.32F * alto;
        float yBarra = (alto - altoBarra) / 2.0F;
        // The background track spans the full width in a 6% veil colour. Every point built here is
        // packed the same way as the size, with x in the high bits and y in the low bits.
        long velo = ModoTemaKt.velo(0.06F);
        long ceroX = Float.floatToRawIntBits(0.0F);
        int yBarraBits = Float.floatToRawIntBits(yBarra);
        long tamanoBarra = (long) Float.floatToRawIntBits(ancho) << 32 | Float.floatToRawIntBits(altoBarra) & 0xffffffffL;
        float radio = altoBarra / 2.0F;
        DrawScope.drawRoundRect(scope, velo, ceroX << 32 | yBarraBits & 0xffffffffL, tamanoBarra,
                (long) Float.floatToRawIntBits(radio) << 32 | Float.floatToRawIntBits(radio) & 0xffffffffL, null, 240);
        // After 07:00 a second veil is drawn over the first, from x 0 to the current position. The
        // overlap shades the part of the day that has already passed.
        if (ahora > 420) {
            DrawScope.drawRoundRect(scope, ModoTemaKt.velo(0.06F),
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(yBarra) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(posicionEnDia(ancho, ahora)) << 32
                    | Float.floatToRawIntBits(altoBarra) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radio) << 32 | Float.floatToRawIntBits(radio) & 0xffffffffL, null, 240);
        }
        for (Clase clase : clases) {
            float inicioX = posicionEnDia(ancho, clase.getInicioMin());
            float finX = posicionEnDia(ancho, clase.getFinMin());
            int inicioMin = clase.getInicioMin();
            // A class is highlighted with the lighter blue only while it is in progress, i.e. it
            // has started (inicioMin ≤ ahora) and has not yet ended (ahora < fin).
            long colorClase = ahora < clase.getFinMin() && inicioMin <= ahora ? Stealth.INSTANCE.getAzulUnamClaro_0d7_KjU()
                    : Stealth.INSTANCE.getAzulUnam_0d7_KjU();
            long origen = (long) Float.floatToRawIntBits(inicioX) << 32 | Float.floatToRawIntBits(yBarra) & 0xffffffffL;
            float anchoClase = finX - inicioX;
            // Classes that are very short or fall outside the window still show as at least a 4-px
            // sliver. A class ending before 07:00 clamps both ends to 0 and is drawn at the left
            // edge.
            if (anchoClase < 4.0F) {
                anchoClase = 4.0F;
            }
            long tamanoClase = (long) Float.floatToRawIntBits(anchoClase) << 32 | Float.floatToRawIntBits(altoBarra) & 0xffffffffL;
            float radioClase = altoBarra / 3.0F;
            DrawScope.drawRoundRect(scope, colorClase, origen, tamanoClase,
                    (long) Float.floatToRawIntBits(radioClase) << 32 | Float.floatToRawIntBits(radioClase) & 0xffffffffL,
                    null, 240);
        }
        // Each deadline becomes a 5-px vertical line that reaches 6 px beyond the bar on both
        // sides, topped by a 6-px-radius dot centred 9 px above the bar.
        for (Pair marca : marcas) {
            int minuto = ((Number) marca.getFirst()).intValue();
            long color = ((ColorValue) marca.getSecond()).value;
            float x = posicionEnDia(ancho, minuto);
            DrawScope.drawLine(scope, color, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(yBarra - 6.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(yBarra + altoBarra + 6.0F) & 0xffffffffL,
                    5.0F, 1, 480);
            DrawScope.drawCircle(scope, color, 6.0F,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(yBarra - 9.0F) & 0xffffffffL, null,
                    120);
        }
        // The "now" tick is drawn only from 07:00 through 22:00 inclusive (minutes 420 to 1320).
        // It has a 16-px halo at 22% alpha on the vertical centre, a full-height 4-px line and a
        // 7-px dot at y 3.
        if (420 <= ahora && ahora < 1321) {
            float x = posicionEnDia(ancho, ahora);
            DrawScope.drawCircle(scope, ColorValue.withAlpha(0.22F, colorAhora), 16.0F,
                    (long) Float.floatToRawIntBits(x) << 32
                    | Float.floatToRawIntBits(alto / 2.0F) & 0xffffffffL, null, 120);
            DrawScope.drawLine(scope, colorAhora, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(alto) & 0xffffffffL,
                    4.0F, 1, 480);
            DrawScope.drawCircle(scope, colorAhora, 7.0F, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(3.0F) & 0xffffffffL,
                    null, 120);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * La marca de la app: el ícono instalado ({@code R.drawable.mewni_icono_app}).
     *
     * @param tamano   lado de la marca en dp (28 por defecto).
     * @param modifier para posicionarla.
     */
    public static final void MarcaApp__orJrPs(float tamano, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.beginRestartGroup(-1282358867);
        int dirty = changed;
        // defaults bit 1 marks an omitted size and bit 2 an omitted modifier. Each forces its
        // dirty slot, and the body then fills in 28 dp and EmptyModifier.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= startRestartGroup.changedFloat(tamano) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // The mask 19 keeps bit 0 and the "unchanged" bits 2 and 16. The body is skipped only when
        // both parameters are reported unchanged.
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if ((defaults & 1) != 0) {
                tamano = 28.0f;
            }
            if ((defaults & 2) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // The drawable is loaded as a painter and drawn square at the given size with a fixed
            // content description.
            ImageComposable.image(PainterResources.painterResource(R.drawable.mewni_icono_app, startRestartGroup, 0), "Mewni", SizeModifiers.size(modifier, tamano), null, null, 0.0f, startRestartGroup, 56, 120);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RestartScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            float tamanoFinal = tamano;
            Modifier modifierFinal = modifier;
            restartScope.block = (given0, given1) -> {
                MarcaApp__orJrPs(tamanoFinal, modifierFinal, (Composer) given0, ChangedFlags.update(changed | 1), defaults);
                return UnitValue.INSTANCE;
            };
        }
    }

    /** Hora:minuto de {@code millis} en la zona {@code tz}, como minutos desde medianoche. */
    private static final int minutoDe(TimeZone tz, long millis) {
        // A new Calendar in the given zone turns the instant into wall-clock time. 14:35 in that
        // zone yields 14·60+35 = 875.
        Calendar calendario = Calendar.getInstance(tz);
        calendario.setTimeInMillis(millis);
        return (calendario.get(Calendar.HOUR_OF_DAY) * 60) + calendario.get(Calendar.MINUTE);
    }

    /** Posición horizontal de un minuto dentro de la ventana 07:00–22:00, acotada a [0, ancho]. */
    private static final float posicionEnDia(float ancho, int minuto) {
        // The minute is offset from 07:00 and scaled over the 900-minute span, then clamped to [0,
        // 1]. On a 300-px bar, 12:00 (minute 720) gives 300/900 × 300 = 100 px, 06:00 gives 0 and
        // 23:00 gives 300.
        return RangeUtils.coerceIn((minuto - 420) / 900.0f, 0.0f, 1.0f) * ancho;
    }
}
