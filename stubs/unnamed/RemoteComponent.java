// In-process stand-in for the App Check provider component that the installed factory takes from the app (App Check is not served), under its lost name.
package unnamed;

import com.google.firebase.FirebaseApp;

/** The provider bound to one FirebaseApp; it attests nothing here. */
public final class RemoteComponent implements ComponentBridge {
  private final FirebaseApp app;

  RemoteComponent(FirebaseApp app) {
    this.app = app;
  }
}
