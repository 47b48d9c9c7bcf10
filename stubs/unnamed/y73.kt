package unnamed

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Lost name of MaterialAlertDialogBuilder: c = its params (r9), w/x = negative/positive button, t = show. */
class y73(context: Context) : MaterialAlertDialogBuilder(context) {
    @JvmField val c: Any = r9(this)

    fun w(texto: CharSequence): y73 = apply { setNegativeButton(texto, null) }

    fun x(texto: CharSequence, alPulsar: DialogInterface.OnClickListener): y73 =
        apply { setPositiveButton(texto, alPulsar) }

    fun t() = show()
}
