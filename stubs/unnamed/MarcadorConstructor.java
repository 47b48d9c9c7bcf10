package unnamed;

/** kotlin.jvm.internal.DefaultConstructorMarker under a lost name (see v01). */
public final class MarcadorConstructor extends v01 {
    private MarcadorConstructor() {
    }
}
