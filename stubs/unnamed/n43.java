package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

/** androidx.activity.compose.ManagedActivityResultLauncher under a lost name. */
public final class n43 {
    private final ManagedActivityResultLauncher<Object, ?> real;

    n43(ManagedActivityResultLauncher<Object, ?> real) {
        this.real = real;
    }

    /** launch(input). */
    public void a(Object entrada) {
        real.launch(entrada, null);
    }
}
