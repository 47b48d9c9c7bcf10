package unnamed;

import kotlin.jvm.functions.Function1;

/** Lost name of kotlin.jvm.functions.Function1. */
public interface Funcion extends Function1<Object, Object> {
}
