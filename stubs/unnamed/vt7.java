package unnamed;

/** mutableStateOf(value) (structural policy) under a lost name (the code is in StateSupport). */
public final class vt7 {
    private vt7() {
    }

    public static xi3 c(Object valor) {
        return StateSupport.newState(valor);
    }
}
