package unnamed;

/** kotlin.jvm.internal.DefaultConstructorMarker under a lost name (see v01). */
public final class ConstructorMarker extends v01 {
    private ConstructorMarker() {
    }
}
