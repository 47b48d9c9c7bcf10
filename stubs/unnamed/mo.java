package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/** Lost name of dagger.hilt.android.internal.modules.ApplicationContextModule; a = its context. */
public final class mo {
  public final Context a;

  public mo(Context applicationContext) {
    this.a = ApplicationContextModule_ProvideContextFactory.provideContext(
        new ApplicationContextModule(applicationContext));
  }
}
