package unnamed;

/** The receiver scope of a composable content lambda under a lost name ({@code real} is the library's scope). */
public final class RowReceiver {
    final Object real;

    RowReceiver(Object real) {
        this.real = real;
    }

    public static RowReceiver de(Object scope) {
        return scope instanceof RowReceiver ? (RowReceiver) scope : new RowReceiver(scope);
    }
}
