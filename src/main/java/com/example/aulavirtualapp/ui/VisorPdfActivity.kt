package com.example.aulavirtualapp.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.LruCache
import com.example.aulavirtualapp.Materiales
import com.example.aulavirtualapp.ui.theme.AulaTheme
import java.io.File
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import kotlinx.coroutines.Dispatchers

/**
 * Visor nativo de PDF basado en el [PdfRenderer] de la plataforma; la
 * interfaz está en [Visor].
 */
class VisorPdfActivity : ComponentActivity() {

    private var descriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null

    /**
     * [PdfRenderer] solo admite una página abierta a la vez; este
     * dispatcher de un solo hilo serializa abrir→renderizar→cerrar página.
     */
    private val hiloPdf = Dispatchers.IO.limitedParallelism(1)

    @Suppress("ConstPropertyName")
    companion object {
        private const val EXTRA_RUTA = "ruta"
        private const val EXTRA_NOMBRE = "nombre"

        /** Abre el visor con el PDF indicado. */
        fun abrir(context: Context, archivo: java.io.File, nombre: String) {
            // The new-task flag lets a non-Activity context start the viewer.
            context.startActivity(
                Intent(context, VisorPdfActivity::class.java)
                    .putExtra(EXTRA_RUTA, archivo.absolutePath)
                    .putExtra(EXTRA_NOMBRE, nombre)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge(
            SystemBarStyle.dark(0),
            SystemBarStyle.dark(0),
        )

        val ruta = intent.getStringExtra(EXTRA_RUTA)
        val nombre = intent.getStringExtra(EXTRA_NOMBRE).orEmpty()
        val archivo = ruta?.let(::File)

        // Un PDF ilegible no debe cerrar la app: el fallo se atrapa aquí.
        val total = runCatching {
            descriptor = ParcelFileDescriptor.open(archivo, ParcelFileDescriptor.MODE_READ_ONLY)
            PdfRenderer(Objects.requireNonNull<ParcelFileDescriptor>(descriptor)).also { renderer = it }.pageCount
        }.getOrDefault(-1) // -1 == no se pudo leer, distinto de 0 (leyó y vacío)

        setContent {
            AulaTheme {
                Visor(
                    nombre.substringBeforeLast('.').ifBlank { "Documento" },
                    total,
                    ::finish,
                    {
                        if (archivo != null) {
                            Materiales.abrirExterno(this, archivo, nombre)
                        }
                    },
                    ::pagina,
                    ::proporcion,
                )
            }
        }
    }

    override fun onDestroy() {
        // The renderer closes before the descriptor it reads from. The descriptor may be open even
        // when the renderer failed to build.
        CoroutineScope(hiloPdf).launch {
            runCatching { renderer?.close() }
            runCatching { descriptor?.close() }
        }
        cache.evictAll()
        super.onDestroy()
    }

    /** Render de una página a bitmap de [anchoPx] px, cacheado por índice. */
    private suspend fun pagina(indice: Int, anchoPx: Int): Bitmap? {
        // The key is only the index, so a page cached at one width is returned for any later
        // anchoPx.
        cache.get(indice)?.let { return it } // lectura síncrona, no toca el dispatcher

        return withContext(hiloPdf) {
            // Re-chequeo dentro del dispatcher: otra corrutina pudo dejar
            // cacheada la misma página mientras esta esperaba turno.
            cache.get(indice) ?: runCatching {
                // A failed open leaves renderer null and an out-of-range index also throws; both
                // end as null through runCatching.
                renderer!!.openPage(indice).use { page ->
                    val altoPx = (anchoPx.toFloat() * page.height / page.width).toInt().coerceAtLeast(1)
                    val bitmap = Bitmap.createBitmap(anchoPx, altoPx, Bitmap.Config.ARGB_8888)
                    // [Page.render] no pinta fondo: se rellena de blanco antes
                    // para que el bitmap cacheado quede opaco.
                    bitmap.eraseColor(android.graphics.Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }.getOrNull()?.also { cache.put(indice, it) }
        }
    }

    /** Proporción ancho/alto por página, ya leída. */
    private val proporciones = ConcurrentHashMap<Int, Float>()

    /** Proporción ancho/alto real por página, solo con leer sus dimensiones (sin render). */
    private suspend fun proporcion(indice: Int): Float {
        proporciones[indice]?.let { return it }
        return withContext(hiloPdf) {
            runCatching {
                renderer!!.openPage(indice).use { page ->
                    page.width.toFloat() / page.height.toFloat()
                }
            }.getOrDefault(0.707f).also { proporciones[indice] = it } // A4 vertical si falla
        }
    }

    /** Caché de bitmaps renderizados por número de página. */
    private val cache = object : LruCache<Int, Bitmap>(24 * 1024 * 1024) {
        // Sizes are counted in bytes, so the 24 MiB limit holds about three 1080×1528 ARGB_8888
        // pages of about 6.6 MB each.
        override fun sizeOf(clave: Int, valor: Bitmap): Int = valor.byteCount
    }
}
