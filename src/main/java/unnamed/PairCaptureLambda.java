package unnamed;

import com.example.aulavirtualapp.domain.model.NotaCurso;
import com.example.aulavirtualapp.domain.model.RecordAcademico;
import com.example.aulavirtualapp.ui.screens.NotasTabKt;
import com.example.aulavirtualapp.ui.theme.ColoresExtendidos;

/**
 * Merged composable bodies with a scope and two captures (the byte selects the body): 6 the
 * activity chips of a course card (in a FlowRow), 7 the record card's content (in a Box).
 */
public final class PairCaptureLambda implements n02 {
    private final Object a;
    private final Object b;
    private final byte kind;

    public PairCaptureLambda(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object cambios) {
        int flags = ((Integer) cambios).intValue();
        switch (kind) {
            case 6:
                return NotasTabKt.pintarActividades((NotaCurso) a, (ColoresExtendidos) b,
                        new FlowScope((androidx.compose.foundation.layout.FlowRowScope) scope), (UiComposer) composer, flags);
            case 7:
                return NotasTabKt.pintarRecord((ValueState) a, (RecordAcademico) b,
                        new ContainerScope((androidx.compose.foundation.layout.BoxScope) scope), (UiComposer) composer, flags);
            default:
                throw new IllegalStateException("PairCaptureLambda " + kind);
        }
    }
}
