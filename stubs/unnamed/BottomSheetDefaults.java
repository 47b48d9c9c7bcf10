package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** androidx.compose.material3.BottomSheetDefaults under a lost name: {@code a} is the object. */
public final class BottomSheetDefaults {
    public static final BottomSheetDefaults a = new BottomSheetDefaults();
    /**
     * Unlike the library, a failed drag handle lookup breaks class initialisation here, and
     * checked throwables from the call come back wrapped in RuntimeException.
     */
    private static final MethodHandle ASA;

    static {
        try {
            ASA = MethodHandles.publicLookup().findVirtual(androidx.compose.material3.BottomSheetDefaults.class, "DragHandle-lgZ2HuY",
                    MethodType.methodType(void.class, androidx.compose.ui.Modifier.class, float.class, float.class, Shape.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private BottomSheetDefaults() {
    }

    /** DragHandle(modifier, width, height, shape, color). */
    public void a(androidx.compose.ui.Modifier modifier, float ancho, float alto, Shape forma, long color, Composer composer, int changed, int mascara) {
        try {
            ASA.invoke(androidx.compose.material3.BottomSheetDefaults.INSTANCE, Modifier.real(modifier), ancho, alto, forma, color, composer, changed, mascara);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
