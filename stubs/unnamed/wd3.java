package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 ModalBottomSheetKt under a lost name. The code was built against a ModalBottomSheet of
 * 14 parameters (sheetGesturesEnabled at index 4) of which it passes 13 (tonalElevation, index 8,
 * left to its default); its flags and mask are moved to the served 13-parameter form (index 4
 * dropped), whose mangled name Java can only reach through a handle.
 */
public final class wd3 {
    private static final MethodHandle HOJA;

    static {
        try {
            HOJA = MethodHandles.publicLookup().findStatic(ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso", MethodType.methodType(void.class,
                    new Class<?>[]{Function0.class, androidx.compose.ui.Modifier.class, SheetState.class, float.class, Shape.class, long.class,
                        long.class, float.class, long.class, Function2.class, Function2.class, ModalBottomSheetProperties.class, Function3.class,
                        Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private wd3() {
    }

    /** The 3-bit changed slot of parameter {@code i} of the 14-parameter form. */
    private static int ranura(int i, int changed, int changed1) {
        return i < 10 ? (changed >> (1 + 3 * i)) & 7 : (changed1 >> (1 + 3 * (i - 10))) & 7;
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content). */
    public static void a(vz1 alDescartar, androidx.compose.ui.Modifier modifier, x25 estado, float anchoMaximo, boolean gestos, Shape forma,
            long colorContenedor, long colorContenido, long colorVelo, Function2 asa, Function2 insets, ModalBottomSheetProperties propiedades,
            Function3 contenido, ym0 composer, int changed, int changed1, int mascara) {
        int nuevo = changed & 1;
        int nuevo1 = 0;
        int nuevaMascara = 0;
        // Served index i is index i (i < 4) or i + 1 of the 14-parameter form.
        for (int i = 0; i < 13; i++) {
            int j = i < 4 ? i : i + 1;
            int r = ranura(j, changed, changed1);
            if (i < 10) {
                nuevo |= r << (1 + 3 * i);
            } else {
                nuevo1 |= r << (1 + 3 * (i - 10));
            }
            nuevaMascara |= ((mascara >> j) & 1) << i;
        }
        try {
            HOJA.invoke((Function0) alDescartar, Modifier.real(modifier), estado == null ? null : estado.real, anchoMaximo, forma, colorContenedor,
                    colorContenido, 0.0F, colorVelo, asa, insets, propiedades, contenido, (Composer) composer, nuevo, nuevo1, nuevaMascara);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange): the code's call
     * kept only confirmValueChange; its skipPartiallyExpanded slot (static) was a constant R8
     * folded away, taken here to be true.
     */
    public static x25 f(Function1 confirmar, ym0 composer, int changed, int mascara) {
        return new x25(ModalBottomSheetKt.rememberModalBottomSheetState(true, confirmar, composer, changed, mascara));
    }
}
