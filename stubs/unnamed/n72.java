package unnamed;

import java.util.Map;

/** Lost name of androidx.hilt.work.HiltWorkerFactory, as the component builds it. */
public final class n72 extends WorkerFactory {
  public n72(Map<String, ? extends javax.inject.Provider> workerFactories) {
    super(workerFactories);
  }
}
