package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/** androidx.compose.foundation.lazy.LazyListScope under a lost name ({@code real} is the scope; see gu2). */
public class nu2 {
    public final LazyListScope real;

    public nu2(LazyListScope real) {
        this.real = real;
    }
}
