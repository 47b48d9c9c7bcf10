/*
 * Builds a modal bottom sheet that searches tasks and materials already stored in the local
 * database. On first composition it loads both lists once on the IO dispatcher and turns each item
 * into a pair of a normalized search text and a Resultado. Every query change then filters and
 * sorts those pairs in memory. Results render as FilaResultado rows, and the prompt, loading and
 * no-match states render as Vacio. Tapping a task closes the sheet and reports its id; tapping a
 * material opens it, downloading it first when needed, with percentages kept in a state map that
 * the rows read.
 */
package com.example.aulavirtualapp.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.Enlaces
import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.Materiales
import com.example.aulavirtualapp.ui.components.EmocionMascota
import com.example.aulavirtualapp.ui.components.MascotaM
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.squish
import com.example.aulavirtualapp.ui.theme.ModoTemaKt.velo
import java.text.Normalizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Panel de búsqueda local sobre datos ya sincronizados: tareas (título y curso) y materiales
 * (nombre, título, curso y tipo o servicio del enlace). Los archivos encontrados se descargan
 * al tocarlos y después se abren.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuscadorSheet(onCerrar: () -> Unit, onTarea: (Int) -> Unit) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // The query survives configuration changes through rememberSaveable, while the loaded data
    // below is only remembered, so it is loaded again when the sheet is recreated.
    var query by rememberSaveable { mutableStateOf("") }
    // Stays null until the load finishes; the UI uses null to show the loading state instead of
    // "no results".
    var datos by remember { mutableStateOf<List<Pair<String, Resultado>>?>(null) }
    // Maps archivoId to a download percentage; the presence of a key means a download is running.
    // Because it is a snapshot state map, every row that reads it recomposes as percentages
    // arrive.
    val progreso = remember { mutableStateMapOf<Int, Int>() }

    // A one-line error shown under the field; typing clears it.
    var avisoBusqueda by remember { mutableStateOf<String?>(null) }
    val foco = remember { FocusRequester() }

    // Keyed on Unit, so the load runs once per time the sheet enters composition.
    LaunchedEffect(Unit) {
        datos = withContext(Dispatchers.IO) {
            val app = ctx.applicationContext as App
            // A failing task query yields an empty list instead of an exception, so materials can
            // still be searched. Each task is indexed by its title and course name.
            val tareas = runCatching { app.db.actividadDao().todasLista() }.getOrDefault(emptyList()).map { t ->
                "${t.titulo} ${t.cursoNombre}".normal() to Resultado.DeTarea(t.id, t.titulo, t.cursoNombre, t.limiteMillis, t.entregada)
            }
            // first() takes a single snapshot of the materials flow, so rows added while the sheet
            // is open are not searchable until it reopens.
            val mats = runCatching { app.db.materialesDao().todos().first() }.getOrDefault(emptyList()).map { m ->
                val tipoBusqueda = if (Materiales.esEnlace(m)) Enlaces.servicio(m.ruta) else m.tipo
                "${m.nombre} ${m.titulo} ${m.cursoNombre} $tipoBusqueda".normal() to Resultado.DeMaterial(m)
            }
            tareas + mats
        }
        // Focus is requested only after the load completes, and a failure there does not escape
        // the effect.
        runCatching { foco.requestFocus() }
    }

    // The query goes through the same normalization as the indexed texts. For example, "  Álgebra
    // PDF " becomes "algebra pdf".
    val q = query.trim().normal()

    val resultados = remember(datos, q) {
        val todas = datos ?: emptyList()
        // Queries shorter than two characters give no results even when data is loaded; "a" yields
        // an empty list, and the prompt state shows instead.
        if (q.length < 2) return@remember emptyList()
        // Splitting on single spaces leaves empty pieces for repeated spaces, which the filter
        // drops. "algebra  pdf" gives ["algebra", "pdf"].
        val terminos = q.split(' ').filter { it.isNotBlank() }
        // Every term must appear somewhere in the text, in any order, so "pdf algebra" also
        // matches "Álgebra … pdf".
        todas.filter { (host, _) -> terminos.all { host.contains(it) } }
            .map { it.second }
            // Texto coincide y, después, ordena por tipo (tareas primero) y vencimiento.
            .sortedWith(
                compareBy<Resultado> { if (it is Resultado.DeTarea) 0 else 1 }
                    .thenComparator { a, b ->
                        val la = if (a is Resultado.DeTarea) { if (a.entregada) Long.MAX_VALUE else a.limite } else 0L
                        // Materials all get 0L, so they compare equal. Because sortedWith is
                        // stable, they keep their load order, and the list is then cut to 60
                        // results.
                        val lb = if (b is Resultado.DeTarea) { if (b.entregada) Long.MAX_VALUE else b.limite } else 0L
                        la.compareTo(lb)
                    },
            )
            .take(60)
    }

    // Opens directly at full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The drag handle, placeholder and leading icon come from this object, which is looked up once
    // per composition.
    val singletons = remember { `ComposableSingletons$BuscadorSheetKt`.INSTANCE }
    ModalBottomSheet(
        onDismissRequest = onCerrar,
        sheetState = sheetState,
        containerColor = Color(Mewni.INSTANCE.getAbyss_0d7_KjU().toULong()),
        dragHandle = { singletons.`getLambda$_1424313349$app`().invoke(currentComposer, 0) },
    ) {
        // Fills 92% of the height, and imePadding keeps the list above the on-screen keyboard.
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.92f)
                .imePadding()
                .padding(horizontal = 20.dp),
        ) {
            // Any edit also clears avisoBusqueda, so an old error does not remain next to a new
            // query.
            OutlinedTextField(
                value = query,
                onValueChange = { query = it; avisoBusqueda = null },
                modifier = Modifier.fillMaxWidth().focusRequester(foco),
                placeholder = { singletons.`getLambda$_494214889$app`().invoke(currentComposer, 0) },
                leadingIcon = { singletons.`getLambda$_1462175818$app`().invoke(currentComposer, 0) },
                singleLine = true,
                shape = SquircleShape(16f, 0f, 2, null),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                    unfocusedTextColor = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                    cursorColor = Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong()),
                    focusedBorderColor = Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong()),
                    unfocusedBorderColor = Color(velo(0.15f).toULong()),
                ),
            )
            avisoBusqueda?.let { msg ->
                Text(
                    msg, modifier = Modifier.padding(top = 8.dp),
                    style = MewniType.INSTANCE.body.real.copy(fontSize = 13.sp), color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                )
            }
            Spacer(Modifier.height(10.dp))

            // Estado: mascota + mensaje, o la lista de resultados.
            when {
                // Order matters: a short query shows the prompt even while data is still loading,
                // and "Buscando…" appears only once the query has two or more characters.
                q.length < 2 -> Vacio(EmocionMascota.NORMAL, "¿Qué buscamos?", "Prueba con el nombre de un curso, una tarea o \"pdf\".")
                datos == null -> Vacio(EmocionMascota.NORMAL, "Buscando…", "")
                resultados.isEmpty() -> Vacio(
                    EmocionMascota.ALERTA, "No encontré nada",
                    "Revisa cómo lo escribiste o prueba con otra palabra.",
                )
                else -> LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(bottom = 24.dp),
                ) {
                    // Each clave must be distinct within the list, since LazyColumn requires
                    // unique keys. Course names are cut at the first " (", so "Física (Grupo 2)"
                    // shows as "Física".
                    items(resultados, key = { it.clave }) { r ->
                        when (r) {
                            is Resultado.DeTarea -> FilaResultado(
                                etiqueta = if (r.entregada) "✅" else "📝",
                                titulo = r.titulo,
                                sub = "${r.curso.substringBefore(" (")} · ${if (r.entregada) "entregada" else "vence " + Formato.cuando(r.limite).replaceFirstChar { it.lowercase() }}",
                                onClick = { onCerrar(); onTarea(r.id) },
                            )
                            is Resultado.DeMaterial -> {
                                val m = r.fila
                                val enlace = Materiales.esEnlace(m)
                                // When this is non-null, the subtitle shows the percentage instead
                                // of the service or type.
                                val p = progreso[m.archivoId]
                                // The title drops the extension ("guia.pdf" → "guia"). A name like
                                // ".pdf" would become blank and falls back to the full name.
                                FilaResultado(
                                    etiqueta = if (enlace) "🔗" else "📄",
                                    titulo = m.nombre.substringBeforeLast('.').ifBlank { m.nombre },
                                    sub = "${m.cursoNombre.substringBefore(" (")} · " + when {
                                        p != null -> "descargando… $p%"
                                        enlace -> Enlaces.servicio(m.ruta)
                                        else -> m.tipo.uppercase()
                                    },
                                    onClick = {
                                        if (progreso[m.archivoId] != null) return@FilaResultado // ya descargando
                                        if (enlace && !Materiales.descargado(ctx, m) && !Materiales.descargable(m)) {
                                            // Enlace externo sin archivo descargable → al navegador externo.
                                            if (!Materiales.abrirEnlace(ctx, m.ruta)) avisoBusqueda = "No se pudo abrir el enlace"
                                            // Links with no local or downloadable file only try an
                                            // external open and never reach the download path.
                                            return@FilaResultado
                                        }
                                        if (!Materiales.descargado(ctx, m)) {
                                            // The coroutine belongs to the sheet's composition and
                                            // is cancelled when the sheet leaves it.
                                            // Setting 0 before downloading blocks a second tap
                                            // at once and shows 0% in the row.
                                            progreso[m.archivoId] = 0
                                            // The coroutine is launched from the sheet's scope, so
                                            // progress writes target the same map the rows read.
                                            scope.launch {
                                                try {
                                                    // Each percentage reported by the download
                                                    // overwrites the entry, and the row's subtitle
                                                    // updates with it.
                                                    Materiales.descargar(ctx, m, onProgreso = { pct -> progreso[m.archivoId] = pct })
                                                    // The entry is removed before opening, so the row
                                                    // returns to its type label and a later tap opens
                                                    // the file directly.
                                                    progreso.remove(m.archivoId)
                                                    if (!Materiales.abrir(ctx, Materiales.local(ctx, m.archivoId, m.nombre), m.nombre)) {
                                                        avisoBusqueda = "No tienes una app para abrir este archivo"
                                                    }
                                                } catch (e: CancellationException) {
                                                    // The entry is cleared, then the cancellation is
                                                    // rethrown so the coroutine still ends as cancelled.
                                                    progreso.remove(m.archivoId)
                                                    throw e
                                                } catch (e: Exception) {
                                                    // Clearing the entry lets a later tap retry the
                                                    // download.
                                                    progreso.remove(m.archivoId)
                                                    // A link whose download fails falls back to opening
                                                    // its ruta externally; a plain file instead shows
                                                    // the connection message.
                                                    if (enlace) Materiales.abrirEnlace(ctx, m.ruta)
                                                    else avisoBusqueda = "No se pudo descargar. Revisa tu conexión."
                                                }
                                            }
                                        } else if (!Materiales.abrir(ctx, Materiales.local(ctx, m.archivoId, m.nombre), m.nombre)) {
                                            // The file is already local, so it opens at once
                                            // without touching progreso.
                                            avisoBusqueda = "No tienes una app para abrir este archivo"
                                        }
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/** La clave de un resultado en la lista (BuscadorResultadoMapper). */
@JvmName("claveResultado")
internal fun claveResultado(r: Resultado): String = r.clave

/** Fila de un resultado: burbuja raised con borde, etiqueta emoji, título y subtítulo. */
@Composable
private fun FilaResultado(etiqueta: String, titulo: String, sub: String, onClick: () -> Unit) {
    // onClick is passed to squish on the outer row before the inner padding, so that modifier
    // covers the padded area as well.
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(Mewni.INSTANCE.getRaised_0d7_KjU().toULong()), SquircleShape(16f, 0f, 2, null))
            .border(1.dp, Color(velo(0.08f).toULong()), SquircleShape(16f, 0f, 2, null))
            .squish(onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 40dp tinted badge centers the emoji, keeping titles aligned across rows.
        Box(
            Modifier.size(40.dp).background(Color(velo(0.06f).toULong()), SquircleShape(12f, 0f, 2, null)),
            contentAlignment = Alignment.Center,
        ) { Text(etiqueta, fontSize = 18.sp) }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column the remaining width, so long titles ellipsize after two
        // lines and subtitles after one.
        Column(
            Modifier.weight(1f),
        ) {
            Text(
                titulo, style = MewniType.INSTANCE.body.real.copy(fontSize = 15.sp), color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                maxLines = 2, overflow = TextOverflow.Ellipsis,
            )
            Text(
                sub, style = MewniType.INSTANCE.body.real.copy(fontSize = 12.sp), color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** Estado vacío del buscador: mascota, título y detalle. */
@Composable
private fun Vacio(emocion: EmocionMascota, titulo: String, detalle: String) {
    Column(
        Modifier.fillMaxWidth().padding(top = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MascotaM(emocion = emocion, tamano = 110.dp)
        Spacer(Modifier.height(10.dp))
        Text(titulo, style = MewniType.INSTANCE.title.real, color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()))
        // A blank detail, such as the "" passed for the loading state, renders only the mascot and
        // title.
        if (detalle.isNotBlank()) Text(
            detalle, style = MewniType.INSTANCE.body.real, color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
            modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp),
        )
    }
}

/** Minúsculas + sin acentos/diacríticos, para que "algebra" encuentre "Álgebra" y "AÑO" encuentre "año". */
private fun String.normal(): String {
    // NFD splits accented letters into a base letter plus combining marks; "año" becomes "an" +
    // tilde + "o".
    val nfd = Normalizer.normalize(lowercase(), Normalizer.Form.NFD)
    // Removing every \p{M} mark leaves "ano". Since indexed texts and the query are normalized the
    // same way, "ano" and "año" match each other.
    return nfd.replace(Regex("\\p{M}+"), "")
}
