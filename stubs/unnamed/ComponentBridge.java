// In-process stand-in for Firebase App Check's provider interface (App Check is not served), under its lost name.
package unnamed;

/** The source of App Check tokens that an App Check instance has installed for its app. */
public interface ComponentBridge {
}
