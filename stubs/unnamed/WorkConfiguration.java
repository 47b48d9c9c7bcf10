package unnamed;

import androidx.work.Configuration;

/** Lost name of androidx.work.Configuration (final there): configuration = the real one, built from the builder. */
public final class WorkConfiguration {
  public final Configuration configuration;

  public WorkConfiguration(WorkConfigurationBuilder builder) {
    Configuration.Builder real = new Configuration.Builder();
    if (builder.workerFactory != null) {
      real.setWorkerFactory(builder.workerFactory);
    }
    this.configuration = real.build();
  }
}
