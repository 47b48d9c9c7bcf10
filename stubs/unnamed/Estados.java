package unnamed;

/** kotlinx.coroutines.flow.StateFlowKt under a lost name. */
public final class Estados {
    private Estados() {
    }

    /** MutableStateFlow(value). */
    public static <T> EstadoMutable<T> crear(T inicial) {
        return new EstadoMutableImpl<>(inicial);
    }
}
