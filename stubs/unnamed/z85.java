package unnamed;

/** kotlinx.coroutines.flow.StateFlowKt under a lost name (see Estados). */
public final class z85 {
    private z85() {
    }

    /** MutableStateFlow(value). */
    public static <T> yi3<T> a(T inicial) {
        return new y85<>(inicial);
    }
}
