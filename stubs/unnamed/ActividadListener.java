package unnamed;

/** Second lost name of the same kotlin.jvm.functions.Function1 (see Accion). */
public interface ActividadListener extends Accion {
}
