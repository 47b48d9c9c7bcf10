package unnamed;

/**
 * kotlin.jvm.internal.DefaultConstructorMarker under a lost name. The real class is final with a
 * private constructor, so this stands only as the marker parameter type (always passed null).
 */
public class v01 {
    v01() {
    }
}
