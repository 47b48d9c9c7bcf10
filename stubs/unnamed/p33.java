package unnamed;

import android.content.Context;
import androidx.security.crypto.MasterKey;

/** androidx.security.crypto MasterKey.Builder under a lost name: keeps what the builder was given; bz7.b builds the real MasterKey. */
public final class p33 {
    public Context contexto;
    MasterKey.KeyScheme esquema;

    public p33(byte marca) {
    }

    /** setKeyScheme(AES256_GCM). */
    public p33 r() {
        esquema = MasterKey.KeyScheme.AES256_GCM;
        return this;
    }
}
