package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** androidx.lifecycle.viewmodel.CreationExtras under a lost name ({@code real} is handed to the library). */
public final class iv0 {
    public final CreationExtras real;

    iv0(CreationExtras real) {
        this.real = real;
    }
}
