package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.Modifier under a lost name: holds a real modifier and hands every call on to
 * it. The adapters give the library {@link #real} (it compares modifiers by identity).
 */
public class Modifier implements androidx.compose.ui.Modifier {
    public final androidx.compose.ui.Modifier real;

    public Modifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** The real modifier inside any modifier the code passes. */
    public static androidx.compose.ui.Modifier real(Object m) {
        return m instanceof Modifier ? ((Modifier) m).real : (androidx.compose.ui.Modifier) m;
    }

    @Override public <R> R foldIn(R inicial, Function2<? super R, ? super Element, ? extends R> op) { return real.foldIn(inicial, op); }
    @Override public <R> R foldOut(R inicial, Function2<? super Element, ? super R, ? extends R> op) { return real.foldOut(inicial, op); }
    @Override public boolean any(Function1<? super Element, Boolean> p) { return real.any(p); }
    @Override public boolean all(Function1<? super Element, Boolean> p) { return real.all(p); }
    @Override public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier otro) { return real.then(real(otro)); }

    @Override
    public boolean equals(Object o) {
        return o instanceof Modifier && ((Modifier) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
