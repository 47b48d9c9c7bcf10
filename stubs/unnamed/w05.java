package unnamed;

/** androidx.compose.ui.graphics.Shape under a lost name. */
public interface w05 extends l82 {
    /** The real shape inside any shape the code passes (the library compares RectangleShape by identity). */
    static androidx.compose.ui.graphics.Shape real(Object forma) {
        return forma instanceof Shape ? ((Shape) forma).real : (androidx.compose.ui.graphics.Shape) forma;
    }
}
