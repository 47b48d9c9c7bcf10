// In-process stand-in for Firebase App Check's default instance (App Check is not served), under its lost name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per FirebaseApp. The caller's inlined installAppCheckProviderFactory writes its
 * fields: connector = the installed provider, settings.enabled = token auto-refresh (the app's
 * data collection setting); app = its FirebaseApp.
 */
public final class MonitoringService {
  private static final Map<String, MonitoringService> porApp = new HashMap<>();

  public final CloudServices app;

  public ComponentBridge connector;

  public final Settings settings = new Settings();

  private MonitoringService(CloudServices app) {
    this.app = app;
  }

  static synchronized MonitoringService of(CloudServices app) {
    MonitoringService instancia = porApp.get(app.app.getName());
    if (instancia == null) {
      instancia = new MonitoringService(app);
      porApp.put(app.app.getName(), instancia);
    }
    return instancia;
  }

  /** The token refresh settings. */
  public static final class Settings {
    public boolean enabled;
  }
}
