/*
 * Shows the detail of one task and drives its submission flow. The detail comes from
 * `TareasViewModel.detalle` and is drawn as a skeleton, the full detail, or an empty state. The
 * bottom thumb zone gets its deliver, mark and undo buttons only once a `Tarea` is loaded.
 * "Entregar tarea" opens `OpcionesEntrega`, which leads either to the system document picker or to
 * the ML Kit document scanner. Their results go to `EntregaViewModel`, whose `estado` is shown by
 * `PanelEntrega`. The detail view also collects web links from the teacher's indications and opens
 * them through `LocalUriHandler`.
 */
package com.example.aulavirtualapp.ui.screens

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.domain.model.Urgencia
import com.example.aulavirtualapp.ui.components.BotonIcono
import com.example.aulavirtualapp.ui.components.BotonPrincipal
import com.example.aulavirtualapp.ui.components.BotonSecundario
import com.example.aulavirtualapp.ui.components.Esqueleto
import com.example.aulavirtualapp.ui.components.EstadoVacio
import com.example.aulavirtualapp.ui.components.GlassSurface
import com.example.aulavirtualapp.ui.components.Pastilla
import com.example.aulavirtualapp.ui.components.colorUrgencia
import com.example.aulavirtualapp.ui.components.iconoTipo
import com.example.aulavirtualapp.ui.state.UiState
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.ZonaPulgar
import com.example.aulavirtualapp.ui.viewmodel.EntregaViewModel
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import unnamed.k12

/**
 * Observes two independent states and composes three layers in order: the scrolling screen inside
 * `ZonaPulgar`, the options dialog, and the submission panel drawn above both.
 */
@Composable
fun DetalleTareaScreen(
    tareasViewModel: TareasViewModel,
    entregaViewModel: EntregaViewModel,
    onVolver: () -> Unit,
) {
    val detalle by tareasViewModel.detalle.collectAsState()
    val estadoEntrega by entregaViewModel.estado.collectAsState()
    // `tarea` is non-null only when `detalle` is `Success`, and that nullness decides whether the
    // thumb zone has any buttons.
    val tarea = (detalle as? UiState.Success<Tarea>)?.data
    val context = LocalContext.current
    // Kept with `remember`, so it resets to false whenever this composable leaves composition.
    var mostrarOpciones by remember { mutableStateOf(false) }

    // Receives the URIs the user picked. An empty list, as when the picker is dismissed, is
    // ignored, so the view model is never called with nothing.
    val selectorArchivos = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        if (uris.isNotEmpty()) {
            entregaViewModel.archivosElegidos(uris)
        }
    }
    // Results arrive here from the intent sender launched in `escanear`. Non-OK codes, a null
    // scanning result or a result without a PDF all end silently without calling the view model.
    val escaner = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { resultado ->
        if (resultado.resultCode == Activity.RESULT_OK) {
            val pdf = GmsDocumentScanningResult.fromActivityResultIntent(resultado.data)?.pdf
            if (pdf != null) {
                // Only the PDF's URI and page count are passed on, not the individual page images.
                entregaViewModel.escaneado(pdf.uri, pdf.pageCount)
            }
        }
    }

    // Abre el escáner de documentos de ML Kit (hasta 30 páginas, resultado en PDF).
    fun escanear() {
        // Without an `Activity` in the context chain the scanner cannot start, so this returns
        // quietly and no toast is shown.
        val activity = actividad(context) ?: return
        val opciones = GmsDocumentScannerOptions.Builder()
            .setPageLimit(30)
            .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_PDF)
            .build()
        // `getStartScanIntent` is asynchronous. On success its `IntentSender` is launched through
        // `escaner`, so the scan result comes back to the callback above. On failure only a toast
        // is shown.
        GmsDocumentScanning.getClient(opciones).getStartScanIntent(activity)
            .addOnSuccessListener { sender ->
                escaner.launch(IntentSenderRequest.Builder(sender).build())
            }
            .addOnFailureListener {
                Toast.makeText(context, "No se pudo abrir el esc\u00e1ner de documentos", Toast.LENGTH_SHORT).show()
            }
    }

    // While loading or on error or offline, `tarea` is null and the thumb zone gets `null`, so no
    // actions are offered.
    ZonaPulgar(
        zonaPulgar = if (tarea != null) {
            {
                // Only real tasks (`esTarea`) that are not yet delivered get the primary button.
                // For example, `esTarea` false and `entregada` false shows only "Marcar como
                // entregada".
                if (tarea.esTarea && !tarea.entregada) {
                    BotonPrincipal("Entregar tarea", { mostrarOpciones = true })
                }
                // Exactly one secondary button is always present once loaded: undo when delivered,
                // otherwise mark as delivered.
                if (tarea.entregada) {
                    BotonSecundario("Deshacer entrega", { tareasViewModel.deshacerEntrega(tarea.id) })
                } else {
                    BotonSecundario(
                        "Marcar como entregada",
                        { tareasViewModel.marcarEntregada(tarea.id) },
                        icono = R.drawable.ic_check,
                    )
                }
            }
        } else {
            null
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(padding)
                .padding(top = Espacio.INSTANCE.getS_D9Ej5fM().dp),
        ) {
            BotonIcono(R.drawable.ic_atras, "Volver", onVolver)
            Spacer(Modifier.height(Espacio.INSTANCE.getL_D9Ej5fM().dp))
            // Binding `estado` lets the `Success` branch read `data` with a smart cast. The `when`
            // covers the four `UiState` cases.
            when (val estado = detalle) {
                UiState.Loading -> {
                    // The three bars roughly match the label, title and deadline card that
                    // `Detalle` draws once loaded.
                    Esqueleto(Modifier.fillMaxWidth(0.4f).height(12.dp))
                    Spacer(Modifier.height(Espacio.INSTANCE.getS_D9Ej5fM().dp))
                    Esqueleto(Modifier.fillMaxWidth().height(34.dp))
                    Spacer(Modifier.height(Espacio.INSTANCE.getL_D9Ej5fM().dp))
                    Esqueleto(Modifier.fillMaxWidth().height(96.dp))
                }
                is UiState.Success -> Detalle(estado.data)
                is UiState.Error -> EstadoVacio(
                    "No encontramos esta actividad",
                    "Puede que el docente la haya retirado o ya fue sincronizada.",
                )
                is UiState.Offline -> EstadoVacio(
                    "Sin conexi\u00f3n",
                    "Vuelve a intentarlo cuando tengas internet.",
                    icono = R.drawable.ic_sin_red,
                )
            }
        }
    }

    // The callbacks are, in order: pick files, scan, dismiss. Each one hides the dialog before
    // launching, so it is not left open behind the picker or scanner.
    if (mostrarOpciones) {
        OpcionesEntrega(
            {
                mostrarOpciones = false
                selectorArchivos.launch(arrayOf("*/*"))
            },
            {
                mostrarOpciones = false
                escanear()
            },
            { mostrarOpciones = false },
        )
    }

    // Always composed, whatever the detail state. `PanelEntrega` decides from `estadoEntrega`
    // whether to show anything. The fourth callback reuses the same picker to add more files.
    PanelEntrega(
        estadoEntrega,
        entregaViewModel::confirmar,
        entregaViewModel::cancelar,
        { selectorArchivos.launch(arrayOf("*/*")) },
        entregaViewModel::quitar,
        {
            // The submission state is cancelled before navigating back, so a pending selection is
            // not carried over when leaving the screen.
            entregaViewModel.cancelar()
            onVolver()
        },
    )
}

/** Busca la actividad detrás de un contexto, recorriendo los envoltorios. */
private fun actividad(context: Context): Activity? {
    // Walks the `baseContext` chain of wrappers until it reaches an `Activity`. It returns null as
    // soon as a context is neither an `Activity` nor a `ContextWrapper`.
    var actual = context
    while (actual !is Activity) {
        if (actual !is ContextWrapper) {
            return null
        }
        actual = actual.baseContext
    }
    return actual
}

/**
 * Draws the loaded task: a type icon and course header, the title, a deadline card tinted by
 * urgency, the selectable indications, and the link cards.
 */
@Composable
private fun Detalle(
    tarea: Tarea,
) {
    val espacio = Espacio.INSTANCE
    // One urgency color drives the icon tint, its 15% alpha circle, the type label and the
    // deadline card tint.
    val color = colorUrgencia(tarea.urgencia)
    val extendidos = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6)
    // Identidad de la actividad
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(40.dp).clip(CircleShape).background(color.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painterResource(iconoTipo(tarea.tipo)),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = color,
            )
        }
        Spacer(Modifier.width(espacio.getS_D9Ej5fM().dp))
        Column {
            Text(tarea.tipo.nombre.uppercase(), color = color, style = MaterialTheme.typography.labelSmall)
            Text(tarea.curso, color = extendidos.textoSecundario, style = MaterialTheme.typography.bodySmall)
        }
    }
    Spacer(Modifier.height(espacio.getM_D9Ej5fM().dp))
    Text(tarea.titulo, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.headlineMedium)
    Spacer(Modifier.height(espacio.getL_D9Ej5fM().dp))

    // Plazo destacado y entregada.
    GlassSurface(modifier = Modifier.fillMaxWidth(), tinte = color) {
        Column(verticalArrangement = Arrangement.spacedBy(Espacio.INSTANCE.getXxs_D9Ej5fM().dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Overdue tasks show a fixed text and every other urgency shows the remaining
                // time. Either way, the full date goes on the line below.
                val texto = if (tarea.urgencia == Urgencia.VENCIDA) {
                    "Plazo vencido"
                } else {
                    "Faltan ${Formato.restanteLargo(tarea.limiteMillis)}"
                }
                // `weight(1f)` lets the text take the leftover width, so the "ENTREGADA" pill sits
                // at the row's end.
                Text(
                    texto,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge,
                )
                if (tarea.entregada) {
                    Pastilla("ENTREGADA", extendidos.exito)
                }
            }
            Text(
                Formato.fechaLarga(tarea.limiteMillis),
                color = extendidos.textoSecundario,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    // Descripción / indicaciones (texto completo).
    tarea.indicaciones?.let { texto ->
        Spacer(Modifier.height(espacio.getL_D9Ej5fM().dp))
        Text("Indicaciones del docente", color = extendidos.textoSecundario, style = MaterialTheme.typography.labelLarge)
        Spacer(Modifier.height(espacio.getXs_D9Ej5fM().dp))
        // `SelectionContainer` lets the user select and copy the indications text.
        SelectionContainer {
            Text(
                texto,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.92f),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }

    // Enlaces de formularios/archivos (Drive, Forms, video) detectados.
    val enlaces = remember(tarea.id) { extraerEnlaces(tarea.indicacionesHtml, tarea.indicaciones) }
    // Links come from `extraerEnlaces` and are kept with `remember` keyed on `tarea.id`, so they
    // are recomputed only when the task id changes.
    if (enlaces.isNotEmpty()) {
        val uriHandler = LocalUriHandler.current
        Spacer(Modifier.height(espacio.getL_D9Ej5fM().dp))
        Text("Enlaces", color = extendidos.textoSecundario, style = MaterialTheme.typography.labelLarge)
        Spacer(Modifier.height(espacio.getS_D9Ej5fM().dp))
        // Each card opens its URL through `runCatching`, so an exception from `openUri` (for
        // example, no app able to handle the link) is swallowed rather than crashing.
        enlaces.forEach { enlace ->
            TarjetaEnlace(enlace, onClick = { runCatching { uriHandler.openUri(enlace.url) } })
            Spacer(Modifier.height(Espacio.INSTANCE.getXs_D9Ej5fM().dp))
        }
    }
}

/**
 * Draws a full-width card with an icon chip, type label, truncated URL and chevron. Clipping
 * before `background` and `border` rounds both, and `clickable` before `padding` makes the padded
 * area tappable too.
 */
@Composable
private fun TarjetaEnlace(enlace: Enlace, onClick: () -> Unit) {
    val extendidos = AulaTheme.INSTANCE.getExtendidos(k12.a(currentComposer), 6)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerHigh)
            .border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.3f), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(Espacio.INSTANCE.getM_D9Ej5fM().dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painterResource(enlace.tipo.icono),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Spacer(Modifier.width(Espacio.INSTANCE.getS_D9Ej5fM().dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                enlace.tipo.etiqueta,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall,
            )
            // The URL is limited to one line with an ellipsis, so long links keep every card the
            // same height.
            Text(
                enlace.url,
                color = extendidos.textoTerciario,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Icon(
            painterResource(R.drawable.ic_siguiente),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = extendidos.textoTerciario,
        )
    }
}

/** Extrae hasta 8 enlaces (Drive, Forms, video…) de las indicaciones HTML y del texto. */
private fun extraerEnlaces(html: String?, texto: String?): List<Enlace> {
    // A set drops exact duplicate strings while keeping insertion order. `href` values are added
    // first, so they come before plain-text URLs.
    val crudos = mutableSetOf<String>()
    // URLs explícitas dentro de href="…" del HTML.
    val reHref = Regex("""href\s*=\s*["']([^"']+)["']""")
    // Only the `&amp;` entity is decoded. For example, `a?x=1&amp;y=2` becomes `a?x=1&y=2`.
    html?.let { reHref.findAll(it).forEach { m -> crudos.add(m.groupValues[1].replace("&amp;", "&")) } }
    // URLs sueltas en el texto plano.
    val reUrl = Regex("""https?://[^\s"'<>)]+""")
    // The match ends at whitespace, a quote, an angle bracket or `)`, so a URL written inside
    // parentheses does not take the closing parenthesis.
    texto?.let { reUrl.findAll(it).forEach { m -> crudos.add(m.value) } }

    // Anything not starting with "http" (relative hrefs, `mailto:` and the like) is discarded.
    // Only the first 8 that remain are classified.
    return crudos
        .filter { it.startsWith("http", ignoreCase = true) }
        .take(8)
        .map { url ->
            val l = url.lowercase()
            val tipo = when {
                "drive.google" in l || "docs.google" in l -> TipoEnlace.DRIVE
                "forms.gle" in l || "forms.office" in l || "/forms/" in l -> TipoEnlace.FORMULARIO
                "youtu" in l || "vimeo" in l -> TipoEnlace.VIDEO
                else -> TipoEnlace.OTRO
            }
            Enlace(url.trim().trimEnd('.', ',', ')'), tipo)
        }
}
