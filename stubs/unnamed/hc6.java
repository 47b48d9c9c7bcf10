package unnamed;

import android.content.Context;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

/** androidx.work.WorkManager under a lost name: getInstance (e), cancelUniqueWork (c), enqueueUniqueWork (a). */
public final class hc6 {
    private final WorkManager gestor;

    private hc6(WorkManager gestor) {
        this.gestor = gestor;
    }

    public static hc6 e(Context context) {
        return new hc6(WorkManager.getInstance(context));
    }

    public Operation c(String nombre) {
        return gestor.cancelUniqueWork(nombre);
    }

    public Operation a(String nombre, ExistingWorkPolicy politica, OneTimeWorkRequest trabajo) {
        return gestor.enqueueUniqueWork(nombre, politica, trabajo);
    }
}
