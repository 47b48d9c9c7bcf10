package unnamed;

import androidx.compose.material3.SheetState;

/** androidx.compose.material3.SheetState under a lost name ({@code real} is handed to the library). */
public final class x25 {
    public final SheetState real;

    x25(SheetState real) {
        this.real = real;
    }
}
