package unnamed;

/** kotlin.jvm.functions.Function2 under a lost name (the ComposeUiNode setters). */
public interface wl0<A, B, R> extends kotlin.jvm.functions.Function2<A, B, R> {
}
