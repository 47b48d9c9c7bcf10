package unnamed;

import androidx.security.crypto.MasterKey;

/** androidx.security.crypto MasterKey.Builder.build() under a lost name. */
public final class bz7 {
    private bz7() {
    }

    public static MasterKey b(p33 builder) throws java.security.GeneralSecurityException, java.io.IOException {
        MasterKey.Builder real = new MasterKey.Builder(builder.contexto);
        if (builder.esquema != null) real.setKeyScheme(builder.esquema);
        return real.build();
    }
}
