package unnamed;

import androidx.compose.runtime.State;

/** androidx.compose.runtime.State under a lost name, by delegation. */
public class CollectedState implements StateValue<Object> {
    private final State<?> real;

    CollectedState(State<?> real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
