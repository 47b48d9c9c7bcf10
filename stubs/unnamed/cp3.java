package unnamed;

/** kotlinx.coroutines.NotCompleted under a lost name: the state of a continuation not yet resumed. */
public interface cp3 {
}
