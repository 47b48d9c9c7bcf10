package com.example.aulavirtualapp.core.compartir

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.ClaseEntity
import com.example.aulavirtualapp.Horario
import com.example.aulavirtualapp.R

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compartir el horario como IMAGEN PNG.
 * Se dibuja con Canvas sobre un bitmap de 1080×1350:
 * fondo oscuro, cabecera con la marca y la mascota, y una grilla vertical
 * (día × bloque horario) con las clases coloreadas con el color de cada
 * materia ([Horario.color]). El PNG se comparte por FileProvider.
 *
 * Todo el dibujo se hace con android.graphics.
 */
object HorarioImagen {

    private const val W = 1080
    private const val H = 1350
    private val DIAS = listOf("LUN", "MAR", "MIÉ", "JUE", "VIE", "SÁB")

    /**
     * Comparte el horario de la semana como un PNG por el share sheet. Devuelve true si
     * había materias y se lanzó el share; false si no hay clases.
     */
    suspend fun compartir(context: Context): Boolean {
        val archivo = withContext(Dispatchers.IO) {
            // Any database error is treated as "no classes", so the function returns false instead
            // of throwing.
            val clases = runCatching { (context.applicationContext as App).db.claseDao().lista() }
                .getOrDefault(emptyList())
            // An empty list leaves the block with null and `compartir` returns false without
            // writing a file.
            if (clases.isEmpty()) return@withContext null
            val bmp = dibujar(context, clases)
            val dir = File(context.filesDir, "compartir").apply { mkdirs() }
            // The file name is fixed, so each share overwrites the previous PNG.
            val f = File(dir, "horario_mewni.png")
            FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Recycled only after `compress` has finished writing, because the bitmap is no longer
            // needed once it is on disk.
            bmp.recycle()
            f
        } ?: return false
        val uri = FileProvider.getUriForFile(context, context.packageName + ".archivos", archivo)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)    // imagen adjunta
            putExtra(Intent.EXTRA_TEXT, "Mi horario en Mewni 📚")
            // Without this flag the receiving app could not read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // NEW_TASK is needed because `context` may not be an Activity.
        context.startActivity(Intent.createChooser(intent, "Compartir mi horario").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    /**
     * If the font resource cannot be loaded, a system typeface with the requested style is used,
     * so the text still renders.
     */
    private fun fuente(context: Context, res: Int, style: Int): Typeface =
        (runCatching { androidx.core.content.res.ResourcesCompat.getFont(context, res) }.getOrNull())
            ?: Typeface.create(Typeface.DEFAULT, style)

    /** Aclara un color mezclándolo con blanco (0 = original, 1 = blanco puro). */
    private fun aclarar(color: Int, t: Float): Int {
        val r = Color.red(color); val g = Color.green(color); val b = Color.blue(color)
        // Each channel moves toward 255 by the fraction t. For example, 0 with t = 0.35 gives 89.
        return Color.rgb((r + (255 - r) * t).toInt(), (g + (255 - g) * t).toInt(), (b + (255 - b) * t).toInt())
    }

    private fun dibujar(context: Context, clases: List<ClaseEntity>): Bitmap {
        val bmp = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        val tBold = fuente(context, R.font.jakarta_extrabold, Typeface.BOLD)    // marca + títulos
        val tMed = fuente(context, R.font.inter_semibold, Typeface.NORMAL)      // texto

        // ---- Fondo oscuro + glow verde
        c.drawColor(Color.parseColor("#0A0D0C"))
        c.drawRect(
            0f, 0f, W.toFloat(), H.toFloat(),
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = RadialGradient(160f, 120f, 900f,
                    Color.argb(46, 0, 255, 102), Color.TRANSPARENT, Shader.TileMode.CLAMP)
            }
        )

        // ============ CABECERA ============
        c.drawText("mewni", 64f, 140f, TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE; textSize = 78f; typeface = tBold
        })
        c.drawText("MI HORARIO DE LA SEMANA", 66f, 190f, TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#21E06A"); textSize = 30f; typeface = tMed; letterSpacing = 0.08f
        })

        // Mascota (con manejo de error para no romper el PNG si el drawable falla)
        runCatching {
            val masc = BitmapFactory.decodeResource(context.resources, R.drawable.mascota_exito)
            // Height follows the image's aspect ratio. A 400×500 image gives a height of 287.5. A
            // failed decode throws inside runCatching, so only the mascot is skipped.
            val ancho = 230f; val alto = ancho * masc.height / masc.width   // proporción real
            c.drawBitmap(masc, null, RectF(W - 64f - ancho, 60f, W - 64f, 60f + alto),
                Paint(Paint.FILTER_BITMAP_FLAG))
            masc.recycle()
        }

        // ============ GRILLA HORA × DÍA ============
        val sabado = clases.any { it.dia == 6 }
        val diasM = if (sabado) 6 else 5
        // Rounds down to the full hour. For example, 500 (08:20) becomes 480.
        val minMin = (clases.minOf { it.inicioMin } / 60) * 60      // redondeo al bloque de hora
        // Rounds up to the full hour. For example, 725 becomes 780.
        val maxMin = ((clases.maxOf { it.finMin } + 59) / 60) * 60
        val gTop = 300f; val gBot = 1230f
        val xHora = 40f            // columna de las etiquetas hh:mm
        val xI = 130f              // donde empieza la grilla de días
        val xD = W - 48f
        val gW = xD - xI
        val gH = gBot - gTop
        val colW = gW / diasM
        // The minimum of 60 keeps the span above zero, so the pixels-per-minute scale in `yMin`
        // stays finite.
        val minSpan = (maxMin - minMin).coerceAtLeast(60)
        fun yMin(m: Int) = gTop + (m - minMin) * (gH / minSpan)

        // Líneas horizontales (una por hora) + etiqueta de hora
        val linea = Paint().apply { color = Color.argb(28, 255, 255, 255); strokeWidth = 2f }
        val horaTxt = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#7F8984"); textSize = 24f; typeface = tMed }
        var hora = minMin
        // `<=` also draws the closing line at `maxMin`.
        while (hora <= maxMin) {
            val yy = yMin(hora)
            c.drawLine(xI, yy, xD, yy, linea)
            c.drawText(Horario.hhmm(hora), xHora, yy + 8f, horaTxt)
            hora += 60
        }

        // Cabecera de los días (centrada sobre su columna)
        val diaHead = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 28f; typeface = tBold; textAlign = Paint.Align.CENTER }
        // `diasM` is at most 6, which matches the size of DIAS.
        for (i in 0 until diasM) c.drawText(DIAS[i], xI + colW * i + colW / 2f, 278f, diaHead)

        // Título de la tarjeta: casi negro y algo más chico para que no se salga de la caja;
        // detalle: negro translúcido. Ambos con elipsis por si el nombre aun así fuera largo.
        val pTit = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#0A0D0C"); textSize = 24f; typeface = tBold }
        val pDet = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(200, 10, 13, 12); textSize = 20f; typeface = tMed }

        // Clases: cada bloque en su columna-día y entre sus horas reales, con gradiente
        // vertical del color de la materia.
        clases.filter { it.dia in 1..diasM }.forEach { cl ->
            val xi = xI + colW * (cl.dia - 1) + 5f
            val xf = xi + colW - 10f
            val ti = yMin(cl.inicioMin) + 3f
            val tf = yMin(cl.finMin) - 3f
            val base = Horario.color(cl.codigo)
            c.drawRoundRect(RectF(xi, ti, xf, tf), 22f, 22f, Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = LinearGradient(0f, ti, 0f, tf, aclarar(base, 0.35f), aclarar(base, 0.15f), Shader.TileMode.CLAMP)
            })

            // The 20 px are the 10 px padding on each side of the text.
            val ancho = (xf - xi) - 20f               // ancho útil de la tarjeta
            // Nombre (sin lo que va desde " (") en hasta 2 líneas, word-wrap simple por ancho medido.
            val palabras = TextUtils
                .ellipsize(cl.curso.substringBefore(" ("), pTit, ancho * 2f, TextUtils.TruncateAt.END)
                .toString()
                .split(' ')
            val lineas = ArrayList<String>()
            var actual = ""
            for (p in palabras) {
                val candidato = if (actual.isEmpty()) p else "$actual $p"
                // A word wider than `ancho` is still accepted on an empty line. It is then
                // ellipsized when drawn.
                if (pTit.measureText(candidato) <= ancho || actual.isEmpty()) actual = candidato
                else { lineas += actual; actual = p }
            }
            if (actual.isNotEmpty()) lineas += actual
            // The 110 px threshold leaves room for two title lines plus the detail.
            val maxLineas = if (tf - ti > 110f) 2 else 1   // bloques altos: 2 líneas; chicos: 1
            var y = ti + 32f
            for (linea in lineas.take(maxLineas)) {
                c.drawText(TextUtils.ellipsize(linea, pTit, ancho, TextUtils.TruncateAt.END).toString(), xi + 10f, y, pTit)
                y += 27f
            }
            // The `ambiente` detail is drawn only if it fits above the bottom of the card.
            if (y + 6f < tf) c.drawText(TextUtils.ellipsize(cl.ambiente, pDet, ancho, TextUtils.TruncateAt.END).toString(), xi + 10f, y + 2f, pDet)
        }

        // ============ PIE ============
        val foot = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#7F8984"); textSize = 26f; typeface = tMed; textAlign = Paint.Align.CENTER }
        c.drawText("Hecho con mewni · tu ciclo en modo fácil", W / 2f, 1300f, foot)

        return bmp
    }
}
