package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import java.util.concurrent.TimeUnit;

/** androidx.work.OneTimeWorkRequest.Builder under a lost name: setInitialDelay (f), build (b). */
public final class ct3 {
    private final OneTimeWorkRequest.Builder builder;

    public ct3(Class<? extends ListenableWorker> trabajador) {
        this.builder = new OneTimeWorkRequest.Builder(trabajador);
    }

    public ct3 f(long retraso, TimeUnit unidad) {
        builder.setInitialDelay(retraso, unidad);
        return this;
    }

    public OneTimeWorkRequest b() {
        return builder.build();
    }
}
