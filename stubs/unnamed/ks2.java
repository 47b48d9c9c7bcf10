package unnamed;

/** androidx.compose.foundation.lazy.LazyItemScope under a lost name ({@code real} is the scope). */
public final class ks2 {
    public final androidx.compose.foundation.lazy.LazyItemScope real;

    public ks2(androidx.compose.foundation.lazy.LazyItemScope real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ks2 && ((ks2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** Modifier.animateItem() with its default specs (the code is in LazyItemModifiers). */
    public static je3 a(ks2 alcance) {
        return new je3(LazyItemModifiers.animateItem(alcance.real));
    }
}
