package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * Lost name of androidx.hilt.work.HiltWorkerFactory (hilt-work is not served): a WorkManager
 * worker factory that builds each worker through the assisted factory bound to its class name.
 */
public class InjectingWorkerFactory extends androidx.work.WorkerFactory {
  private final Map<String, ? extends javax.inject.Provider> workerFactories;

  public InjectingWorkerFactory(Map<String, ? extends javax.inject.Provider> workerFactories) {
    this.workerFactories = workerFactories;
  }

  /** Null for a worker with no assisted factory, so WorkManager builds it by reflection. */
  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName,
      WorkerParameters workerParameters) {
    javax.inject.Provider factoryProvider = workerFactories.get(workerClassName);
    if (factoryProvider == null) {
      return null;
    }
    return ((ad6) factoryProvider.get()).create(appContext, workerParameters);
  }
}
