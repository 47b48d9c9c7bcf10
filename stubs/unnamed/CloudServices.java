package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * Lost name of com.google.firebase.FirebaseApp: the list of apps, the default app, its data
 * collection setting and its components. get() hands out the lost-name wrappers of the components
 * the code asks for under those names.
 */
public final class CloudServices {
  public final FirebaseApp app;

  private CloudServices(FirebaseApp app) {
    this.app = app;
  }

  /** getApps: the real method does not read its context argument, which the call no longer has. */
  public static List<FirebaseApp> getApps() {
    return FirebaseApp.getApps(null);
  }

  /** getInstance: the default app. */
  public static CloudServices getInstance() {
    return new CloudServices(FirebaseApp.getInstance());
  }

  /** isDataCollectionDefaultEnabled. */
  public boolean isCollectionEnabled() {
    return app.isDataCollectionDefaultEnabled();
  }

  /** get: the app's component of that type, null when the app has none. */
  public <T> T get(Class<T> type) {
    if (type == CrashReporting.class) {
      FirebaseCrashlytics crashlytics = app.get(FirebaseCrashlytics.class);
      return crashlytics == null ? null : type.cast(new CrashReporting(crashlytics));
    }
    if (type == MonitoringService.class) {
      return type.cast(MonitoringService.of(this));
    }
    if (type == RemoteComponent.class) {
      return type.cast(new RemoteComponent(app));
    }
    return app.get(type);
  }
}
