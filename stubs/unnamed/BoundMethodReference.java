package unnamed;

/** kotlin.jvm.internal.FunctionReferenceImpl under a lost name (a bound method reference). */
public abstract class BoundMethodReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public BoundMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
