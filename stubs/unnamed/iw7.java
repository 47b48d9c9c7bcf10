package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;

/** androidx.activity.compose.ActivityResultRegistryKt under a lost name. */
public final class iw7 {
    private iw7() {
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    @SuppressWarnings("unchecked")
    public static n43 c(ActivityResultContract<?, ?> contrato, xz1 alResultado, ym0 composer) {
        // The changed flags are always passed as 0 rather than taken from the caller, as the
        // library function's own flags parameter would be.
        return new n43(ActivityResultRegistryKt.rememberLauncherForActivityResult((ActivityResultContract<Object, Object>) contrato, alResultado, composer, 0));
    }
}
