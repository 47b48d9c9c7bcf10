/*
 * Holds one cached composable block for a full-width row that shows an icon, a small gap and a
 * fixed message saying there is no connection and the last saved data is shown. The icon, the
 * message and a 12%-alpha tint behind the row all use the theme's pronto color. renderBanner
 * builds the row's modifier chain, emits a row layout node, and then emits the row's three
 * children before closing it. bannerContent and bannerSemantics are public static wrappers around
 * the private render and semantics methods.
 */
package com.example.aulavirtualapp.ui.components;

import com.example.aulavirtualapp.R;
import com.example.aulavirtualapp.ui.theme.AulaTheme;
import com.example.aulavirtualapp.ui.theme.Espacio;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.ColorMath;
import unnamed.ComposableBlock;
import unnamed.ComposableThunks;
import unnamed.ComposerHandle;
import unnamed.EmptyModifier;
import unnamed.IconViews;
import unnamed.ImagePainter;
import unnamed.Lambda1;
import unnamed.Lambda3;
import unnamed.LayoutPolicy;
import unnamed.LocalMap;
import unnamed.ModifierMaterializer;
import unnamed.NodeFactories;
import unnamed.NodeProperties;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.PainterLoader;
import unnamed.RowPolicies;
import unnamed.RowReceiver;
import unnamed.RuntimeComposer;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsReceiver;
import unnamed.SemanticsSetters;
import unnamed.SemanticsThunks;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.SlotMarker;
import unnamed.SpacerView;
import unnamed.TextLook;
import unnamed.TextViews;
import unnamed.TypeScale;
import unnamed.TypeScaleLocal;
import unnamed.UiModifier;
import unnamed.UnitResult;
import unnamed.VerticalAlignment;

public final class ComposableSingletons$EstadosKt {
    public static final ComposableSingletons$EstadosKt INSTANCE = new ComposableSingletons$EstadosKt();
    /**
     * Set once in the static initializer to a ComposableBlock with a fixed integer key and a
     * thunk, and read only through getSinConexionBannerLambda.
     */
    private static Lambda3 sinConexionBannerLambda;

    static {
        ComposableThunks thunk = new ComposableThunks((byte) 15);
        sinConexionBannerLambda = new ComposableBlock(-1016243101, false, thunk);
    }

    /**
     * Public entry for the banner's semantics block; the receiver parameter keeps the name
     * BottomSheet even though it only receives semantics.
     */
    public static UnitResult bannerSemantics(SemanticsReceiver BottomSheet) {
        return applyBannerSemantics(BottomSheet);
    }

    /**
     * Public entry that forwards the row scope, composer and change flags unchanged to
     * renderBanner.
     */
    public static UnitResult bannerContent(RowReceiver SinConexionBanner, ComposerHandle composer, int changed) {
        return renderBanner(SinConexionBanner, composer, changed);
    }

    public final Lambda3 getSinConexionBannerLambda() {
        return sinConexionBannerLambda;
    }

    /**
     * Either emits the whole banner row or asks the composer to skip it, and returns the unit
     * value in both cases.
     */
    private static final UnitResult renderBanner(RowReceiver SinConexionBanner, ComposerHandle composer, int changed) {
        // The rendering hint comes from the change flags: changed=16 gives 16&17=16, so
        // shouldRender is false, while changed=0 or changed=1 gives true; the runtime still makes
        // the final choice together with the low force bit.
        boolean shouldRender = (changed & 17) != 16;
        int force = changed & 1;
        RuntimeComposer runtime = (RuntimeComposer) composer;
        if (runtime.shouldRender(force, shouldRender)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f);
            AulaTheme theme = AulaTheme.INSTANCE;
            // Tint is the pronto color at 0.12 alpha on a plain rectangle; the same color is read
            // again for the icon and the text, so background and foreground stay in step when the
            // theme changes.
            UiModifier tinted = BackgroundModifiers.background(fullWidth, ColorMath.withAlpha(0.12f, theme.getExtendidos(runtime, 6).getPronto_0d7_KjU()), Shapes.rectangle);
            Espacio espacio = Espacio.INSTANCE;
            UiModifier padded = PaddingModifiers.padding(tinted, espacio.getBorde_D9Ej5fM(), espacio.getS_D9Ej5fM());
            // The semantics block is created once and remembered across recompositions
            Object semanticsBlock = runtime.rememberedValue();
            if (semanticsBlock == SlotMarker.EMPTY) {
                semanticsBlock = new SemanticsThunks((byte) 4);
                runtime.updateRememberedValue(semanticsBlock);
            }
            // Wraps the padded modifier with the remembered semantics block, which marks the row
            // as a live region through applyBannerSemantics.
            UiModifier rowModifier = SemanticsModifiers.semantics(padded, false, (Lambda1) semanticsBlock);
            VerticalAlignment alignment = new VerticalAlignment(Alignments.centerVertically);
            // Children are laid out from the start edge and centered vertically.
            LayoutPolicy policy = RowPolicies.rowPolicy(Arrangements.start, alignment, runtime, 48);
            int keyHash = Long.hashCode(runtime.compoundKeyHash);
            LocalMap locals = runtime.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(runtime, rowModifier);
            // Emit the row node and set its policy, locals, key hash and modifier
            runtime.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only its properties are updated.
            if (runtime.inserting) {
                runtime.createNode(NodeFactories.layoutNode);
            } else {
                runtime.useNode();
            }
            NodeUpdater.set(runtime, NodeProperties.measurePolicy, policy);
            NodeUpdater.set(runtime, NodeProperties.localMap, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(runtime, NodeProperties.keyHash, boxedKeyHash);
            // The modifier is set only after commit, after the policy, locals and key hash, in the
            // same order on every pass.
            NodeUpdater.commit(runtime);
            NodeUpdater.set(runtime, NodeProperties.modifier, materialized);
            ImagePainter painter = PainterLoader.load(R.drawable.ic_sin_red, runtime, 0);
            long pronto = theme.getExtendidos(runtime, 6).getPronto_0d7_KjU();
            // An 18-unit icon with no content description, tinted with the pronto color.
            IconViews.icon(painter, null, SizeModifiers.size(base, 18.0f), pronto, runtime, 440, 0);
            SpacerView.spacer(runtime, SizeModifiers.width(espacio.getXs_D9Ej5fM()));
            // Uses the small body text style from the type scale provided through TypeScaleLocal.
            TextLook style = ((TypeScale) runtime.consume(TypeScaleLocal.current)).smallBody;
            TextViews.text("Sin conexi\u00f3n \u00b7 mostrando lo \u00faltimo guardado", null,
                    theme.getExtendidos(runtime, 6).getPronto_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, runtime,
                    6, 0, 131066);
            runtime.end(true);
        } else {
            // Skipping leaves the previous row and its children in place.
            runtime.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Marks the node as a live region using mode 0 on the given receiver.
     */
    private static final UnitResult applyBannerSemantics(SemanticsReceiver BottomSheet) {
        SemanticsSetters.setLiveRegion(0, BottomSheet);
        return UnitResult.INSTANCE;
    }
}
