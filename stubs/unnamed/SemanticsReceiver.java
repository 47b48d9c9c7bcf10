package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** SemanticsPropertyReceiver under a lost name: the real receiver the properties are set on. */
public final class SemanticsReceiver {
    final SemanticsPropertyReceiver real;

    SemanticsReceiver(SemanticsPropertyReceiver real) {
        this.real = real;
    }
}
