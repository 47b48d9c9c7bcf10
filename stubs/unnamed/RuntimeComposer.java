package unnamed;

/** androidx.compose.runtime.Composer under a lost name (see ym0); shouldRender is k12.N. */
public interface RuntimeComposer extends UiComposer {
    /** shouldExecute. */
    default boolean shouldRender(int forzar, boolean cambiado) {
        return ((k12) this).N(forzar, cambiado);
    }
}
