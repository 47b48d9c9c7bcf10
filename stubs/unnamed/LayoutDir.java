package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** androidx.compose.ui.unit.LayoutDirection under a lost name: the real value, handed on. */
public final class LayoutDir {
    public final LayoutDirection real;

    public LayoutDir(LayoutDirection real) {
        this.real = real;
    }
}
