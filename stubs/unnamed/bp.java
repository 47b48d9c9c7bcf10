package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** androidx.compose.foundation.layout.Arrangement under another lost name: {@code a} Start, {@code b} Top. */
public final class bp {
    public static final Arrangement.Horizontal a = Arrangements.START;
    public static final Arrangement.Vertical b = Arrangements.TOP;

    private bp() {
    }
}
