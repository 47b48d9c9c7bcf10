package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Lost name of AlertController.AlertParams as the builder y73 holds it: e = title, g = message. */
class r9(private val builder: MaterialAlertDialogBuilder) {
    var e: CharSequence? = null
        set(valor) { field = valor; builder.setTitle(valor) }
    var g: CharSequence? = null
        set(valor) { field = valor; builder.setMessage(valor) }
}
