package unnamed;

/** kotlin.jvm.functions.Function0 (a callback without arguments) under a lost name (see vz1). */
public interface Callback0 extends vz1<Object> {
}
