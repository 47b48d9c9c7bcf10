package unnamed;

import com.example.aulavirtualapp.ui.theme.ThemeKt;

/** Merged composable lambdas (the byte selects the body) capturing two values. */
public final class pd implements l02 {
    private final Object a;
    private final Object b;
    private final byte c;

    public pd(Object a, Object b, byte c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        switch (c) {
            case 22: // AulaTheme: Material 3 with the accented scheme around the content
                return ThemeKt.applyStealthContent((mi0) a, (l02) b, (ym0) composer, (Integer) cambios);
            default:
                throw new IllegalStateException("pd " + c);
        }
    }
}
