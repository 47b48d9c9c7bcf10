package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** StaticProvidableCompositionLocal under another lost name (the code is in StaticLocalValue). */
public final class de1 extends StaticLocalValue {
    public de1(Function0<?> defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    de1(ProvidableCompositionLocal<?> real, Function1<Object, Object> convertir) {
        super(real, convertir);
    }
}
