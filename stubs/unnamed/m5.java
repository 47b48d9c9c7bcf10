package unnamed;

/** ActivityResultContracts under another lost name (the code is in ResultContract). */
public final class m5 extends ResultContract {
    public m5(byte clase) {
        super(clase);
    }
}
