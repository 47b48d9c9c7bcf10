package unnamed;

/** Lost name of kotlin.jvm.internal.DefaultConstructorMarker: a marker type, always passed as null. */
public final class v01 {
    private v01() {
    }
}
