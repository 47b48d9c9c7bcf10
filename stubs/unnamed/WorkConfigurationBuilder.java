package unnamed;

import androidx.work.WorkerFactory;

/**
 * Lost name of androidx.work.Configuration.Builder (final there); workerFactory = its worker
 * factory. The byte and the flag are what the merged class's callers pass.
 */
public final class WorkConfigurationBuilder {
  public WorkerFactory workerFactory;

  public WorkConfigurationBuilder(byte kind, boolean flag) {
  }
}
