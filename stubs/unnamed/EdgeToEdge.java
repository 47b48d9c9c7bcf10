package unnamed;

import androidx.activity.ComponentActivity;

/** androidx.activity.EdgeToEdge (enableEdgeToEdge) under a lost name. */
public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(ComponentActivity activity, BarStyle barraEstado, BarStyle barraNavegacion) {
        androidx.activity.EdgeToEdge.enable(activity, barraEstado.real, barraNavegacion.real);
    }
}
