package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** androidx.compose.foundation.layout.WindowInsets under a lost name ({@code real} is handed to the library). */
public final class ft4 {
    public final WindowInsets real;

    ft4(WindowInsets real) {
        this.real = real;
    }
}
