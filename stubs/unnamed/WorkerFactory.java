package unnamed;

import java.util.Map;

/** Lost name of androidx.hilt.work.HiltWorkerFactory, the type App's injector takes. */
public class WorkerFactory extends InjectingWorkerFactory {
  public WorkerFactory(Map<String, ? extends javax.inject.Provider> workerFactories) {
    super(workerFactories);
  }
}
