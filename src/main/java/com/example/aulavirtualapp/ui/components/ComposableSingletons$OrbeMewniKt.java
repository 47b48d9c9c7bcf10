/*
 * Holds one cached composable block that renders a caller-supplied string as a full-width title in
 * the Mewni title style at 18sp, in the textHi color, with a fixed TextAlignment(3).
 * renderOrbeTitle merges the string's change state into the flags before it decides whether to
 * emit the text or skip the group.
 */
package com.example.aulavirtualapp.ui.components;

import com.example.aulavirtualapp.ui.theme.Mewni;
import com.example.aulavirtualapp.ui.theme.MewniType;

import unnamed.ComposableBlock;
import unnamed.ComposerHandle;
import unnamed.EmptyModifier;
import unnamed.Lambda4;
import unnamed.RuntimeComposer;
import unnamed.SizeModifiers;
import unnamed.SlotScope;
import unnamed.SlotThunks;
import unnamed.TextAlignment;
import unnamed.TextLook;
import unnamed.TextUnits;
import unnamed.TextViews;
import unnamed.UnitResult;

public final class ComposableSingletons$OrbeMewniKt {
    public static final ComposableSingletons$OrbeMewniKt INSTANCE = new ComposableSingletons$OrbeMewniKt();
    private static Lambda4 orbeMewniLambda;

    static {
        SlotThunks thunk = new SlotThunks((byte) 3);
        orbeMewniLambda = new ComposableBlock(-1317052715, false, thunk);
    }

    public static UnitResult orbeTitleContent(SlotScope AulaModuleBottomBar, String user, ComposerHandle composer, int changed) {
        return renderOrbeTitle(AulaModuleBottomBar, user, composer, changed);
    }

    public final Lambda4 getOrbeMewniLambda() {
        return orbeMewniLambda;
    }

    /**
     * Uses the same flag handling as renderMascotaText: if bits 16 and 32 are both clear,
     * composer.changed(user) adds 32 for a changed string or 16 for an unchanged one.
     */
    private static final UnitResult renderOrbeTitle(SlotScope AulaModuleBottomBar, String user, ComposerHandle composer, int changed) {
        if ((changed & 48) == 0) {
            changed |= ((RuntimeComposer) composer).changed(user) ? 32 : 16;
        }
        boolean shouldRender = (changed & 145) != 144;
        int force = changed & 1;
        RuntimeComposer runtime = (RuntimeComposer) composer;
        if (runtime.shouldRender(force, shouldRender)) {
            TextLook style = TextLook.copy(MewniType.INSTANCE.getTitle(), 0L, TextUnits.sp(18), null, null, 0L, 0L, null, 16777213);
            long textHi = Mewni.INSTANCE.getTextHi_0d7_KjU();
            // The flags passed on are the text's change bits ((changed >> 3) & 14) with 48 added;
            // for example changed=32 gives 4|48=52.
            TextViews.text(user, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), textHi, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, runtime,
                    ((changed >> 3) & 14) | 48, 0, 130040);
        } else {
            runtime.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
