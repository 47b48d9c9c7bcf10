package unnamed;

/** material3 Icon(Painter) under another lost name (the code is in IconKt). */
public final class fb2 {
    private fb2() {
    }

    public static void a(ly3 painter, String descripcion, androidx.compose.ui.Modifier modifier, long tinte, ym0 composer, int changed,
            int mascara) {
        IconKt.a(painter.real, descripcion, modifier, tinte, composer, changed, mascara);
    }
}
