package unnamed;

/** androidx.compose.ui.graphics.Path under a lost name (see AndroidDrawPath). */
public interface DrawPath {
}
