package unnamed;

/** painterResource under another lost name (see PainterResources); the painter is read as ly3. */
public final class az6 {
    private az6() {
    }

    public static ly3 c(int id, ym0 composer, int changed) {
        return new ly3(PainterResources_androidKt.c(id, composer, changed));
    }
}
