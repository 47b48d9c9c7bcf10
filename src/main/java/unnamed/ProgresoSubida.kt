package unnamed

import android.view.View
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The upload-percentage step of EntregaUi.subir, run on the UI thread. */
object ProgresoSubida {
    @JvmStatic
    fun updateProgress(progreso: CircularProgressIndicator, p: Int, pct: TextView) {
        // The first percentage switches the indicator to determinate, hiding it while it changes.
        if (progreso.isIndeterminate) {
            progreso.visibility = View.INVISIBLE
            progreso.isIndeterminate = false
            progreso.visibility = View.VISIBLE
        }
        progreso.setProgressCompat(p, true)
        pct.text = "$p%"
    }
}
