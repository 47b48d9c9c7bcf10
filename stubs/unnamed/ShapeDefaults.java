package unnamed;

/** RectangleShape under another lost name (see mq7). */
public final class ShapeDefaults {
    public static final Shape rectangle = (Shape) mq7.a;

    private ShapeDefaults() {
    }
}
