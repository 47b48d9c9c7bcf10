package unnamed;

/** rememberSaveable(vararg inputs, init) under a lost name (the code is in eo7). */
public final class SaveableState {
    private SaveableState() {
    }

    public static Object rememberSaveable(Object[] claves, vz1 inicial, ym0 composer, int changed) {
        return eo7.c(claves, inicial, composer, changed);
    }
}
