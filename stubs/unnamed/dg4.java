package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ScopeUpdateScope under a lost name. The decompiled code sets {@code d} after endRestartGroup
 * returns, so the real scope is given, at once, a block that runs whatever {@code d} then holds,
 * with the composer wrapped for decompiled code.
 */
public final class dg4 {
    public Function2 d;

    dg4(ScopeUpdateScope scope) {
        scope.updateScope((c, cambios) -> {
            if (d != null) {
                d.invoke(k12.a(c), cambios);
            }
            return Unit.INSTANCE;
        });
    }
}
