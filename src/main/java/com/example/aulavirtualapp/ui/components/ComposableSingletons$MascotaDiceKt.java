/*
 * Holds one cached composable block that renders a caller-supplied string as text, styled as the
 * Mewni body text with two sp overrides (14 and 19) and the textHi color. The text carries a
 * remembered semantics block that makes it a live region. renderMascotaText first folds the
 * string's change state into the flags, then either emits the text or skips it.
 */
package com.example.aulavirtualapp.ui.components;

import com.example.aulavirtualapp.ui.theme.Mewni;
import com.example.aulavirtualapp.ui.theme.MewniType;

import unnamed.ComposableBlock;
import unnamed.ComposerHandle;
import unnamed.EmptyModifier;
import unnamed.Lambda1;
import unnamed.Lambda4;
import unnamed.RuntimeComposer;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsReceiver;
import unnamed.SemanticsSetters;
import unnamed.SemanticsThunks;
import unnamed.SlotMarker;
import unnamed.SlotScope;
import unnamed.SlotThunks;
import unnamed.TextLook;
import unnamed.TextUnits;
import unnamed.TextViews;
import unnamed.UnitResult;

public final class ComposableSingletons$MascotaDiceKt {
    public static final ComposableSingletons$MascotaDiceKt INSTANCE = new ComposableSingletons$MascotaDiceKt();
    private static Lambda4 mascotaDiceLambda;

    static {
        SlotThunks thunk = new SlotThunks((byte) 2);
        mascotaDiceLambda = new ComposableBlock(1058092950, false, thunk);
    }

    /**
     * Public wrapper that forwards the slot scope, the text, the composer and the flags to
     * renderMascotaText.
     */
    public static UnitResult mascotaTextContent(SlotScope MascotaInput, String user, ComposerHandle composer, int changed) {
        return renderMascotaText(MascotaInput, user, composer, changed);
    }

    public static UnitResult mascotaTextSemantics(SemanticsReceiver BottomSheet) {
        return applyMascotaSemantics(BottomSheet);
    }

    public final Lambda4 getMascotaDiceLambda() {
        return mascotaDiceLambda;
    }

    /**
     * The user parameter is the text that is displayed, not a user object.
     */
    private static final UnitResult renderMascotaText(SlotScope MascotaInput, String user, ComposerHandle composer, int changed) {
        // The flags are only filled in when bits 16 and 32 are both clear: with changed=0 and an
        // unchanged string the result is 16, and 16&145=16 is not 144, so shouldRender is still
        // true; only a value such as 144 makes it false.
        if ((changed & 48) == 0) {
            changed |= ((RuntimeComposer) composer).changed(user) ? 32 : 16;
        }
        boolean shouldRender = (changed & 145) != 144;
        int force = changed & 1;
        RuntimeComposer runtime = (RuntimeComposer) composer;
        if (runtime.shouldRender(force, shouldRender)) {
            // Copies the body style with 14sp and 19sp overrides; the last argument is the copy
            // mask passed through.
            TextLook style = TextLook.copy(MewniType.INSTANCE.getBody(), 0L, TextUnits.sp(14), null, null, 0L, TextUnits.sp(19), null, 16646141);
            long textHi = Mewni.INSTANCE.getTextHi_0d7_KjU();
            // The semantics block is created once and remembered across recompositions
            Object semanticsBlock = runtime.rememberedValue();
            if (semanticsBlock == SlotMarker.EMPTY) {
                semanticsBlock = new SemanticsThunks((byte) 5);
                runtime.updateRememberedValue(semanticsBlock);
            }
            Lambda1 semantics = (Lambda1) semanticsBlock;
            // (changed >> 3) & 14 passes the text's change bits on to the text view, for example
            // changed=32 gives 4.
            TextViews.text(user, SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semantics), textHi, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, runtime,
                    (changed >> 3) & 14, 0, 131064);
        } else {
            runtime.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Same live-region setting (mode 0) as the banner semantics in the Estados singletons.
     */
    private static final UnitResult applyMascotaSemantics(SemanticsReceiver BottomSheet) {
        SemanticsSetters.setLiveRegion(0, BottomSheet);
        return UnitResult.INSTANCE;
    }
}
