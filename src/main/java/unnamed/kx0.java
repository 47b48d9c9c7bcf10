package unnamed;

import com.example.aulavirtualapp.ui.theme.ThemeKt;

/** Restart lambda of AulaTheme: composes the theme again with the arguments of its last call. */
public final class kx0 implements l02 {
    private final long acentoBase;
    private final l02 content;
    private final int changed;
    private final int defaults;

    public kx0(long acentoBase, l02 content, int changed, int defaults) {
        this.acentoBase = acentoBase;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        return ThemeKt.invokeAulaTheme(acentoBase, content, changed, defaults, (ym0) composer, (Integer) cambios);
    }
}
