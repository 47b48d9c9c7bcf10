package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** androidx.lifecycle.ViewModelProvider.Factory under a lost name ({@code real} is handed to the library). */
public final class x66 {
    public final ViewModelProvider.Factory real;

    x66(ViewModelProvider.Factory real) {
        this.real = real;
    }
}
