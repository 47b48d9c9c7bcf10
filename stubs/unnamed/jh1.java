package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

/** androidx.security.crypto EncryptedSharedPreferences.create under a lost name; the old vault file "sesion" with the library's schemes. */
public final class jh1 {
    private jh1() {
    }

    public static SharedPreferences a(Context ctx, MasterKey llave) throws java.security.GeneralSecurityException, java.io.IOException {
        return EncryptedSharedPreferences.create(ctx, "sesion", llave,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }
}
