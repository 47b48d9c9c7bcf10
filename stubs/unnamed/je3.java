package unnamed;

/** androidx.compose.ui.Modifier under a lost name (the code is in Modifier). */
public class je3 extends Modifier {
    public je3(androidx.compose.ui.Modifier real) {
        super(Modifier.real(real));
    }

    /** then(other). */
    public je3 d(androidx.compose.ui.Modifier otro) {
        return new je3(then(otro));
    }
}
