package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;

/** androidx.compose.ui.graphics.RectangleShapeKt under a lost name: {@code a} is RectangleShape. */
public final class mq7 {
    public static final w05 a = new Shape(RectangleShapeKt.getRectangleShape());

    private mq7() {
    }
}
