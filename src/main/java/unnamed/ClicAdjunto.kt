package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.aulavirtualapp.ArchivoEntity
import com.example.aulavirtualapp.MaterialFila
import com.example.aulavirtualapp.Materiales
import com.example.aulavirtualapp.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.launch

/**
 * The tap on one attachment row of DetalleSheet.cargarAdjuntos: downloads the file if it is not
 * saved yet, repaints the row and opens it. [color] is the row's type colour.
 */
object ClicAdjunto {
    @JvmStatic
    fun onAttachmentClick(
        barra: LinearProgressIndicator, act: AppActivity, mat: MaterialFila, x: ArchivoEntity,
        tvInfo: TextView, iv: ImageView, color: Int, view: View,
    ) {
        // Un toque mientras baja no dispara otra descarga del mismo archivo.
        if (barra.visibility == View.VISIBLE) return
        act.lifecycleScope.launch {
            try {
                if (!Materiales.descargado(act, mat)) {
                    barra.visibility = View.VISIBLE
                    barra.isIndeterminate = true
                    Materiales.descargar(act, mat)
                }
                barra.visibility = View.GONE
                val hecho = Materiales.descargado(act, mat)
                tvInfo.text = Materiales.tamano(x.kb) + if (hecho) " · guardado en tu celular" else ""
                iv.setImageResource(if (hecho) R.drawable.ic_check else R.drawable.ic_descargar)
                iv.imageTintList = ColorStateList.valueOf(if (hecho) act.getColor(R.color.teal) else color)
                val ok = Materiales.abrir(act, Materiales.local(act, mat.archivoId, mat.nombre), mat.nombre)
                if (!ok) Toast.makeText(act, "No tienes una app para abrir .${x.tipo}", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                barra.visibility = View.GONE
                Toast.makeText(act, "No se pudo descargar. Revisa tu conexión.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
