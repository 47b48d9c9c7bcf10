package unnamed;

/** androidx.compose.ui.graphics.Shape under a lost name (see w05, which holds the code). */
public interface l82 extends androidx.compose.ui.graphics.Shape {
}
