package unnamed

import com.example.aulavirtualapp.Entrega

/**
 * The line of one connection-test step in AjustesFragment.probarEntregas (its joinToString lambda),
 * which SwitchedInvoker calls by the name of the compiled lambda class.
 */
object DescribirPaso {
    @JvmStatic
    fun describirPaso(paso: Entrega.Paso): String = (if (paso.ok) "✓ " else "✗ ") + paso.texto
}
