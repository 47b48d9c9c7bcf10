package unnamed;

/** MaterialTheme (the object) under a lost name: its colour scheme and typography, read as the lost mi0 and ky5. */
public final class oz7 {
    private oz7() {
    }

    /** MaterialTheme.colorScheme. */
    public static mi0 d(ym0 composer) {
        return (mi0) ((k12) composer).j(oi0.a);
    }

    /** MaterialTheme.typography. */
    public static ky5 e(ym0 composer) {
        return (ky5) ((k12) composer).j(my5.a);
    }
}
