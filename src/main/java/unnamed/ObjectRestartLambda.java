/*
 * Re-enters a composable that takes one object. The constructor stores the argument and its
 * changed mask. For kind 7, invoke casts the argument to RecordAcademico and passes it to
 * NotasTabKt.reiniciarRecord along with that mask, the composer and the new flags.
 */
package unnamed;

import com.example.aulavirtualapp.domain.model.RecordAcademico;
import com.example.aulavirtualapp.ui.screens.NotasTabKt;

/** Merged restart lambdas of composables taking one object (the byte selects the body); 7: NotasTab's Record. */
public final class ObjectRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object a;
    private final int changed;
    private final byte kind;

    public ObjectRestartLambda(Object a, int changed, byte kind) {
        this.a = a;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        switch (kind) {
            case 7:
                // changed is the stored mask and cambios is the flag of the current invocation.
                // Both are passed, in that order.
                return NotasTabKt.reiniciarRecord((RecordAcademico) a, changed, (UiComposer) composer, ((Integer) cambios).intValue());
            default:
                throw new IllegalStateException("ObjectRestartLambda " + kind);
        }
    }
}
