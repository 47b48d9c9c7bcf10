package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** SemanticsPropertyReceiver under another lost name: the real receiver the properties are set on (see sw4). */
public final class ex4 {
    public final SemanticsPropertyReceiver real;

    ex4(SemanticsPropertyReceiver real) {
        this.real = real;
    }
}
