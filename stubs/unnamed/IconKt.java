package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** material3 Icon(Painter) under a lost name; its mangled name Java can only reach through a handle. */
public final class IconKt {
    private static final MethodHandle ICONO;

    static {
        try {
            ICONO = MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, Painter.class, String.class, androidx.compose.ui.Modifier.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private IconKt() {
    }

    /** Icon(painter, contentDescription, modifier, tint); bit 2 of the mask leaves the modifier, bit 3 the tint to its default. */
    public static void a(Painter painter, String descripcion, androidx.compose.ui.Modifier modifier, long tinte, Composer composer,
            int changed, int mascara) {
        try {
            ICONO.invoke(painter, descripcion, modifier == null ? null : Modifier.real(modifier), tinte, composer, changed, mascara);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
