package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

/** androidx.compose.runtime.DisposableEffectScope under a lost name ({@code real} is the scope). */
public final class d81 {
    public final DisposableEffectScope real;

    public d81(DisposableEffectScope real) {
        this.real = real;
    }
}
