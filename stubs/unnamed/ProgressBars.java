package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * material3 LinearProgressIndicator(progress: () -> Float, …, drawStopIndicator) under a lost name;
 * its mangled name is reached through a handle. The stop indicator gets the real DrawScope as DrawingScope.
 */
public final class ProgressBars {
    private static final MethodHandle LINEAL;

    static {
        try {
            LINEAL = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U",
                    MethodType.methodType(void.class, Function0.class, androidx.compose.ui.Modifier.class, long.class, long.class, int.class,
                            float.class, Function1.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ProgressBars() {
    }

    public static void linear(Function0<?> progreso, androidx.compose.ui.Modifier modifier, long color, long pista, int extremo, float hueco,
            OneArgFunction<Object, Object> indicador, Composer composer, int changed, int mascara) {
        Function1<DrawScope, Unit> dibujo = indicador == null ? null : scope -> {
            indicador.invoke(new DrawingScope(scope));
            return Unit.INSTANCE;
        };
        try {
            LINEAL.invoke(progreso, Modifier.real(modifier), color, pista, extremo, hueco, dibujo, composer, changed, mascara);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // A checked exception comes out wrapped in RuntimeException here, while a direct call
            // to the library's LinearProgressIndicator would pass it on unwrapped.
            throw new RuntimeException(e);
        }
    }
}
