package unnamed;

/** androidx.activity.contextaware.OnContextAvailableListener under a lost name. */
public interface ContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
