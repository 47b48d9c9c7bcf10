package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Lost name of androidx.activity.EdgeToEdge: `a` is enable (enableEdgeToEdge) with the two bar styles. */
object te1 {
    fun a(activity: ComponentActivity, barraEstado: uf5, barraNavegacion: uf5) {
        activity.enableEdgeToEdge(barraEstado.estilo, barraNavegacion.estilo)
    }
}
