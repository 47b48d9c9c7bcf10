package unnamed;

import android.content.Context;

import androidx.work.Operation;

/** Lost name of androidx.work.WorkManager, like hc6: getInstance, cancelUniqueWork (cancelWork). */
public final class WorkScheduler {
  private final hc6 gestor;

  private WorkScheduler(hc6 gestor) {
    this.gestor = gestor;
  }

  public static WorkScheduler getInstance(Context context) {
    return new WorkScheduler(hc6.e(context));
  }

  public Operation cancelWork(String nombre) {
    return gestor.c(nombre);
  }
}
