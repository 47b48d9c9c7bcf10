package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** androidx.compose.runtime.MutableState under a lost name, by delegation. */
public final class ObservableState extends CollectedState implements xi3 {
    private final MutableState<Object> real;

    ObservableState(MutableState<Object> real) {
        super(real);
        this.real = real;
    }

    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { real.setValue(value); }
    @Override public Object component1() { return real.component1(); }
    @Override public Function1<Object, kotlin.Unit> component2() { return real.component2(); }

    /** The real state inside (a state the code made, given back to the library). */
    MutableState<Object> real() { return real; }

    /** Two wrappers of one real state are the same state. */
    @Override public boolean equals(Object o) { return o instanceof ObservableState && ((ObservableState) o).real == real; }
    @Override public int hashCode() { return System.identityHashCode(real); }
}
