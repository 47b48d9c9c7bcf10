package unnamed;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Lost name of dagger.hilt.android.internal.managers.ApplicationComponentManager. */
public final class lo implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager manager;

  public lo(ol0 componentCreator) {
    this.manager = new ApplicationComponentManager(componentCreator);
  }

  @Override
  public Object generatedComponent() {
    return manager.generatedComponent();
  }
}
