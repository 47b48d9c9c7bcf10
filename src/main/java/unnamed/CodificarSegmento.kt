package unnamed

import android.net.Uri

/** One path segment of Materiales.descargar, encoded so that "/" stays a separator. */
object CodificarSegmento {
    @JvmStatic
    fun codificarSegmento(segmento: String): String = Uri.encode(segmento)
}
