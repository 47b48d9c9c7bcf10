package unnamed;

/**
 * dagger.hilt.internal.GeneratedComponentManager under a lost name: the type the activity
 * implements (as GeneratedComponentManagerHolder, merged into it) and the one its component
 * manager is handed out as.
 */
public interface ComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
