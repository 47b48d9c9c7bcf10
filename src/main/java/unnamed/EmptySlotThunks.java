/*
 * Runs one of three empty-slot composables of ComposableSingletons$RanurasKt with no captured
 * state. Kind 6, 7 or 8 selects ranuraVaciaContent, ranuraVaciaAlternaContent or
 * ranuraVaciaTerciariaContent, and each gets the composer cast to ComposerHandle.
 */
package unnamed;

import com.example.aulavirtualapp.ui.components.ComposableSingletons$RanurasKt;

/** Merged bodies of the empty slot contents of Ranuras (the byte selects the body). */
public final class EmptySlotThunks implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final byte kind;

    public EmptySlotThunks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags are unboxed before the switch runs, so a non-Integer value throws
        // ClassCastException even when kind has no body.
        int cambios = ((Integer) changed).intValue();
        switch (kind) {
            case 6:
                return ComposableSingletons$RanurasKt.ranuraVaciaContent((ComposerHandle) composer, cambios);
            case 7:
                return ComposableSingletons$RanurasKt.ranuraVaciaAlternaContent((ComposerHandle) composer, cambios);
            case 8:
                return ComposableSingletons$RanurasKt.ranuraVaciaTerciariaContent((ComposerHandle) composer, cambios);
            // Selectors outside 6 to 8 have no content.
            default:
                throw new IllegalStateException("EmptySlotThunks " + kind);
        }
    }
}
