package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ScopeUpdateScope under a lost name (see dg4): the code sets {@code block} after endRestartGroup
 * returns, so the real scope gets at once a block that runs whatever {@code block} then holds.
 */
public final class RestartScope implements ScopeUpdateScope {
    public Function2 block;
    private final ScopeUpdateScope real;

    RestartScope(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((c, cambios) -> {
            if (block != null) {
                block.invoke(k12.a(c), cambios);
            }
            if (restart != null) {
                restart.invoke(k12.a(c), cambios);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> bloque) {
        real.updateScope(bloque);
    }

    /** The block, under the name another dialect sets. */
    public Function2 restart;
}
