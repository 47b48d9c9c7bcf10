package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** kotlin.jvm.internal.FunctionReferenceImpl under a lost name (bound function references). */
public abstract class a12 extends FunctionReferenceImpl {
    public a12(int aridad, Object receptor, Class<?> dueno, String nombre, String firma, int banderas) {
        super(aridad, receptor, dueno, nombre, firma, banderas);
    }
}
