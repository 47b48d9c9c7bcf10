/*
 * Delivers a file for an ActividadEntity, either as any document picked by the user or as pages
 * scanned into a PDF, and both sources meet in one confirmation dialog. The entity is kept in
 * pendiente before the picker or scanner launches, and the result callbacks read it back from
 * there. Confirming calls Entrega.entregar inside lifecycleScope, while a dialog that cannot be
 * cancelled shows the stage text and the upload percentage. On success a check animates for 1.6 s
 * before alTerminar runs; on failure a cross shows, then a notice offers to open the portal.
 */
package com.example.aulavirtualapp

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import unnamed.pl
import java.util.regex.Pattern

/**
 * Todo el UI de la entrega: elegir un archivo o escanear, confirmar y subir.
 *
 * Los launchers se registran en el constructor, así que la instancia hay que
 * crearla mientras la activity se está creando.
 */
class EntregaUi(val act: pl, val alTerminar: (ActividadEntity) -> Unit) {

    /**
     * The cast throws ClassCastException if the application object is not an App.
     */
    val app: App get() = act.application as App

    /** La actividad a la que se le está adjuntando algo. */
    private var pendiente: ActividadEntity? = null

    /**
     * OpenDocument gives a null uri when the user backs out, so a cancelled pick does nothing;
     * pendiente is never cleared, so it still holds the last entity launched.
     */
    private val elegir = act.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        val t = pendiente
        if (uri != null && t != null) confirmar(t, uri)
    }

    /**
     * Each early return drops the result silently: no pending entity, a result other than
     * RESULT_OK, no scanning result, or a result with no PDF.
     */
    private val escaner = act.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { res ->
        val t = pendiente ?: return@registerForActivityResult
        if (res.resultCode != Activity.RESULT_OK) return@registerForActivityResult        // cancelado: nada
        val result = GmsDocumentScanningResult.fromActivityResultIntent(res.data) ?: return@registerForActivityResult
        val pdf = result.pdf ?: return@registerForActivityResult

        // Tamaño del PDF escaneado; -1 si no se puede leer.
        val length = try {
            // openAssetFileDescriptor may return null, and any thrown exception also ends in -1L;
            // use closes the descriptor once its length has been read.
            act.contentResolver
                .openAssetFileDescriptor(pdf.uri, "r")?.use { it.length } ?: -1L
        } catch (e: Exception) {
            -1L
        }

        // The MIME type can be fixed because escanear asks the scanner for PDF output only; the
        // name comes from the task title through nombrePdf.
        val archivo = Entrega.Archivo(
            pdf.uri,
            nombrePdf(t),
            length,
            "application/pdf"
        )
        val paginas = pdf.pageCount
        // Singular and plural are chosen by page count: 1 gives "1 página escaneada", 3 gives "3
        // páginas escaneadas".
        confirmarArchivo(t, archivo, detalle = "$paginas página${if (paginas == 1) "" else "s"} escaneada${if (paginas == 1) "" else "s"}")
    }

    // ---- Escaneo ----

    /** Escanear con la cámara y entregar el PDF resultante. */
    fun escanear(t: ActividadEntity) {
        // Stored before the asynchronous intent request, so the scanner callback finds the entity
        // when the result arrives.
        pendiente = t
        // At most 30 pages, returned only as a PDF.
        val opts = GmsDocumentScannerOptions.Builder()
            .setPageLimit(30)
            .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_PDF)
            .build()
        GmsDocumentScanning.getClient(opts).getStartScanIntent(act)
            .addOnSuccessListener { sender -> escaner.launch(IntentSenderRequest.Builder(sender).build()) }
            .addOnFailureListener {
                // Shown when getStartScanIntent fails; the text points the user to file upload
                // instead.
                aviso("El escáner no está disponible", "Necesita Google Play Services actualizado. Mientras tanto, usa «Subir archivo».")
            }
    }

    // ---- Subir archivo ----

    fun iniciar(t: ActividadEntity) {
        pendiente = t
        elegir.launch(arrayOf("*/*"))
    }

    private fun confirmar(t: ActividadEntity, uri: Uri) {
        val archivo = try {
            // Any exception from reading the picked uri ends the flow with a notice, and no
            // confirmation is shown.
            Entrega.leer(act, uri)
        } catch (e: Exception) {
            aviso("No se pudo leer el archivo", "Intenta elegirlo de nuevo.")
            return
        }
        confirmarArchivo(t, archivo, detalle = null)
    }

    /** Confirmación única para cualquier origen: archivo elegido o escaneo. */
    private fun confirmarArchivo(t: ActividadEntity, archivo: Entrega.Archivo, detalle: String?) {
        // A non-null result is the reason the file is rejected, and it is shown as the notice
        // text; null lets the dialog continue.
        val problema = Entrega.validar(archivo)
        if (problema != null) {
            aviso("Este archivo no se puede entregar", problema)
            return
        }
        // Example for a scan: name and size on the first line, "3 páginas escaneadas" on the next,
        // then a blank line and the task title in guillemets.
        val cuerpo = buildString {
            append(archivo.nombre).append(" (").append(archivo.tamano).append(")")
            if (detalle != null) append("\n").append(detalle)
            append("\n\nSe enviará a SIGEUN como tu entrega de:\n«").append(t.titulo).append("»")
        }
        MaterialAlertDialogBuilder(act)
            .setIcon(R.drawable.ic_subir)
            .setTitle("¿Entregar ahora?")
            .setMessage(cuerpo)
            .setNegativeButton("Cancelar", null)
            .setNeutralButton("Otro archivo") { _, _ -> iniciar(t) }
            .setPositiveButton("Entregar") { _, _ -> subir(t, archivo) }
            .show()
    }

    private fun aviso(titulo: String, mensaje: String) {
        MaterialAlertDialogBuilder(act)
            .setIcon(R.drawable.ic_alerta)
            .setTitle(titulo)
            .setMessage(mensaje)
            .setPositiveButton("Entendido", null)
            .show()
    }

    /**
     * Nombre con el que queda el PDF: el título de la tarea, saneado y
     * recortado a 50 caracteres.
     */
    private fun nombrePdf(t: ActividadEntity): String {
        val base = Pattern.compile("[^\\p{L}\\p{N} _-]").matcher(t.titulo)
            .replaceAll("")      // fuera lo que no va en un nombre
            .trim().take(50)
        return (if (base.isEmpty()) "Tarea" else base) + ".pdf"
    }

    // ---- UI ----

    private fun subir(t: ActividadEntity, archivo: Entrega.Archivo) {
        // The layout is inflated with no parent because the dialog below takes ownership of the
        // view.
        val vista = act.layoutInflater.inflate(R.layout.dialog_entrega, null)
        val progreso = vista.findViewById<CircularProgressIndicator>(R.id.progresoEntrega)
        val pct = vista.findViewById<TextView>(R.id.tvPorcentajeEntrega)
        val titulo = vista.findViewById<TextView>(R.id.tvTituloEntrega)
        val etiqueta = vista.findViewById<TextView>(R.id.tvEstadoEntrega)
        val check = vista.findViewById<ImageView>(R.id.ivListo)
        val fallo = vista.findViewById<ImageView>(R.id.ivFallo)
        vista.findViewById<TextView>(R.id.tvArchivoEntrega).apply {
            text = archivo.nombre
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_archivo, 0, 0, 0)
        }

        val dialogo = MaterialAlertDialogBuilder(act)
            .setView(vista)
            .setCancelable(false)       // mientras sube no se cierra
            .show()

        // The coroutine belongs to the activity's lifecycle, so it is cancelled if that lifecycle
        // ends while the upload or a delay is still running.
        act.lifecycleScope.launch {
            try {
                Entrega.entregar(
                    app,
                    t,
                    listOf(archivo),
                    { e ->
                        act.runOnUiThread {
                            // The callbacks switch to the UI thread before they touch views,
                            // whichever thread calls them.
                            etiqueta.text = when (e) {
                                Entrega.Etapa.PREPARANDO -> "Conectando con SIGEUN…"
                                Entrega.Etapa.SUBIENDO -> "Subiendo tu archivo…"
                                Entrega.Etapa.REGISTRANDO -> "Registrando la entrega…"
                                Entrega.Etapa.CONFIRMANDO -> "Confirmando con el portal…"
                            }
                            // Every stage except uploading clears the percentage and puts the
                            // indicator back into indeterminate mode.
                            if (e != Entrega.Etapa.SUBIENDO) {
                                pct.text = ""
                                // The indicator is hidden while its mode changes and shown again
                                // afterwards, only when the mode actually changes.
                                if (!progreso.isIndeterminate) {
                                    progreso.visibility = View.INVISIBLE
                                    progreso.isIndeterminate = true
                                    progreso.visibility = View.VISIBLE
                                }
                            }
                        }
                    },
                    { p ->
                        act.runOnUiThread {
                            // The first percentage received switches the indicator from spinning
                            // to determinate; later values only move it, with animation.
                            if (progreso.isIndeterminate) {
                                progreso.visibility = View.INVISIBLE
                                progreso.isIndeterminate = false
                                progreso.visibility = View.VISIBLE
                            }
                            progreso.setProgressCompat(p, true)
                            pct.text = "$p%"
                        }
                    }
                )
                // Éxito: se oculta el progreso y se anima el check.
                progreso.visibility = View.GONE
                pct.visibility = View.GONE
                check.setImageDrawable(act.getDrawable(R.drawable.avd_check))
                check.visibility = View.VISIBLE
                (check.drawable as? android.graphics.drawable.Animatable)?.start()
                check.performHapticFeedback(android.view.HapticFeedbackConstants.CONTEXT_CLICK)
                titulo.text = "¡Tarea entregada!"
                etiqueta.text = "SIGEUN confirmó tu entrega."
                // If the coroutine is cancelled during this pause, the dialog is not dismissed and
                // alTerminar is not called.
                delay(1600)
                dialogo.dismiss()

                // Called only after the dialog has closed, and only on success.
                alTerminar(t)

            } catch (e: Entrega.EntregaError) {
                // The portal's own message is shown unchanged.
                mostrarFallo(dialogo, progreso, pct, fallo, titulo, etiqueta, e.message)
            } catch (e: CancellationException) {
                // CancellationException is itself an Exception, so this clause must come before
                // the general one; otherwise a cancelled scope would show a failure dialog.
                throw e
            } catch (e: Exception) {
                // Any other error is shown with its message after the "Error inesperado" prefix.
                mostrarFallo(dialogo, progreso, pct, fallo, titulo, etiqueta, "Error inesperado: ${e.message}")
            }
        }
    }

    /**
     * Falla: "no entregado" + ✗ rojo en el diálogo de progreso, y después un
     * aviso con el motivo que devolvió el portal y la opción de abrir SIGEUN.
     */
    private suspend fun mostrarFallo(
        dialogo: AlertDialog,
        progreso: View,
        pct: View,
        fallo: View,
        titulo: TextView,
        etiqueta: TextView,
        motivo: String?
    ) {
        progreso.visibility = View.GONE
        pct.visibility = View.GONE
        fallo.visibility = View.VISIBLE
        // The cross starts at half size and grows to full size over 250 ms.
        fallo.scaleX = 0.5f; fallo.scaleY = 0.5f                 // pop fluido
        fallo.animate().scaleX(1f).scaleY(1f).setDuration(250).start()
        titulo.text = "No se pudo entregar"
        // A null reason falls back to a generic retry message; the notice below uses the same
        // fallback.
        etiqueta.text = motivo ?: "Inténtalo de nuevo."

        // Leaves the failure mark on screen before the notice, as the success path does.
        delay(1600)
        dialogo.dismiss()
        // The second notice repeats the reason, adds the web alternative, and its positive button
        // hands off to Portal.abrir.
        MaterialAlertDialogBuilder(act)
            .setIcon(R.drawable.ic_alerta)
            .setTitle("No se pudo entregar")
            .setMessage("${motivo ?: "Inténtalo de nuevo."}\n\nPuedes entregarla desde la web de SIGEUN.")
            .setNegativeButton("Cerrar", null)
            .setPositiveButton("Abrir SIGEUN") { _, _ -> Portal.abrir(act) }
            .show()
    }

}
