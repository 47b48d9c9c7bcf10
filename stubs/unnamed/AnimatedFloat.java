package unnamed;

import androidx.compose.runtime.State;

/** The State of an animated float under a lost name: each read goes to the real state. */
public final class AnimatedFloat implements AnimatedValue {
    private final State<Float> real;

    AnimatedFloat(State<Float> real) {
        this.real = real;
    }

    @Override
    public Float getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimatedFloat && ((AnimatedFloat) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
