package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The alignment lambdas of Arrangement.spacedBy(space, alignment) under a lost name (the byte
 * selects the alignment; 7: Alignment.Start), placing the leftover space.
 */
public final class AlignmentLambda implements kotlin.jvm.functions.Function2<Integer, LayoutDirection, Integer> {
    private final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer espacio, LayoutDirection direccion) {
        switch (kind) {
            case 7:
                return Alignment.Companion.getStart().align(0, espacio, direccion);
            default:
                throw new IllegalStateException("AlignmentLambda " + kind);
        }
    }
}
