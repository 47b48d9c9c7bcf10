package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * ActivityResultContracts under a lost name (a merged class; the argument picks the contract):
 * the code asks only for RequestPermission (3), so this hands on to it.
 */
public class ResultContract extends ActivityResultContract<String, Boolean> {
    private final ActivityResultContracts.RequestPermission real = new ActivityResultContracts.RequestPermission();

    public ResultContract(byte clase) {
    }

    @Override
    public Intent createIntent(Context context, String permiso) {
        return real.createIntent(context, permiso);
    }

    @Override
    public Boolean parseResult(int codigo, Intent datos) {
        return real.parseResult(codigo, datos);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String permiso) {
        return real.getSynchronousResult(context, permiso);
    }
}
