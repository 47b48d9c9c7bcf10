package unnamed;

/** androidx.compose.ui.graphics.Shape under another lost name (the code is in Shape). */
public interface ShapeSpec extends androidx.compose.ui.graphics.Shape {
}
