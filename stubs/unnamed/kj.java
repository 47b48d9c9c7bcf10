package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;

/** androidx.compose.animation.AnimatedVisibilityScope under a lost name ({@code real} is the scope). */
public final class kj {
    public final AnimatedVisibilityScope real;

    public kj(AnimatedVisibilityScope real) {
        this.real = real;
    }
}
