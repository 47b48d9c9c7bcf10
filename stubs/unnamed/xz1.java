package unnamed;

public interface xz1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
