/*
 * Shows a document as a vertical list of page bitmaps under a header with a back arrow, the name,
 * a page counter and an "Abrir con…" button, or shows a fallback message when the page count is
 * zero or less. Each page asks the `proporcion` callback for its aspect ratio and then asks
 * `cargar` for a bitmap drawn at a pixel width taken from the screen width. One zoom value and one
 * pan offset are shared by three parts: the pinch handler, the double-tap handler and the
 * `graphicsLayer` that scales and moves the whole list.
 */
package com.example.aulavirtualapp.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.aulavirtualapp.ui.components.EmocionMascota
import com.example.aulavirtualapp.ui.components.MascotaM
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.squish

@Composable
internal fun Visor(
    nombre: String,
    paginas: Int,
    volver: () -> Unit,
    abrirCon: () -> Unit,
    cargar: suspend (Int, Int) -> Bitmap?,
    proporcion: suspend (Int) -> Float,
) {
    // This state drives both the scrolling and the page counter in the header.
    val listState = rememberLazyListState()
    //  — zoom + paneo 
    val zoom = remember { mutableFloatStateOf(1f) }
    // The pan offset in pixels, applied as a translation of the list; it returns to zero whenever
    // zoom is back at 1.
    val desplazamiento = remember { mutableStateOf(Offset.Zero) }
    // Pellizco: escala entre 1x y 4x; al volver a 1x se descarta el paneo
    val onZoom: (Float, Offset, Float) -> Unit = { zf, pan, _ ->
        zoom.floatValue = (zoom.floatValue * zf).coerceIn(1f, 4f)
        desplazamiento.value = if (zoom.floatValue == 1f) Offset.Zero else desplazamiento.value + pan
    }
    // The rotation value passed to `onZoom` is ignored, so rotation gestures have no effect.
    val estadoZoom = rememberTransformableState(onZoom)
    // Ancho de página en píxeles: pantalla menos 24dp de márgenes
    val ancho = with(LocalDensity.current) {
        (LocalConfiguration.current.screenWidthDp - 24f).dp.roundToPx()
    }
    // `firstVisibleItemIndex` starts at 0, so adding 1 gives the page number people read; with
    // item 4 at the top the header shows "Página 5". Wrapping it in `derivedStateOf` means only a
    // change of index triggers recomposition.
    val pagina by remember { derivedStateOf { listState.firstVisibleItemIndex + 1 } }

//  — cabecera 
    Column(Modifier.fillMaxSize().background(Color(0xFF0A0D0C))) {
        Row(
            Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the arrow calls `volver` through `squish`.
            Text(
                "←",
                Modifier.squish(volver).padding(8.dp),
                color = Color.White,
                style = MewniType.INSTANCE.title.real.copy(fontSize = 22.sp),
            )
            MascotaM(EmocionMascota.NORMAL, tamano = 44.dp)
            Spacer(Modifier.width(8.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    nombre,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MewniType.INSTANCE.title.real.copy(fontSize = 15.sp),
                )
                // The counter is shown only when there are pages, which matches the branch below.
                if (paginas > 0) {
                    Text(
                        "Página $pagina de $paginas",
                        color = Color(0xFFA3AAA6),
                        style = MewniType.INSTANCE.label.real,
                    )
                }
            }
            // This action is always present, so it stays available when the document cannot be
            // shown here.
            Text(
                "Abrir con…",
                Modifier
                    .background(Color(0xFF00FF66), SquircleShape(999.dp.value, 0f, 2, null))
                    .squish(abrirCon)
                    .padding(horizontal = 12.dp, vertical = 7.dp),
                color = Color(0xFF00170A),
                style = MewniType.INSTANCE.body.real.copy(fontSize = 13.sp),
            )
        }

        // Any page count of zero or less is treated as a document that could not be opened.
        if (paginas <= 0) {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MascotaM(EmocionMascota.ALERTA, tamano = 120.dp)
                Text(
                    "No pude abrir este PDF aquí",
                    Modifier.padding(top = 10.dp),
                    color = Color.White,
                    style = MewniType.INSTANCE.title.real,
                )
                Text(
                    "Prueba con «Abrir con…»",
                    color = Color(0xFFA3AAA6),
                    style = MewniType.INSTANCE.body.real,
                )
            }
        } else {
            // The Box catches pinch and double-tap gestures while its child does the scaling, so
            // the touch area itself is never scaled. The handler is remembered and keyed on
            // `Unit`, so gesture detection is set up once and not restarted on recomposition.
            Box(
                Modifier
                    .fillMaxSize()
                    .transformable(estadoZoom)
                    .pointerInput(Unit, remember { ZoomToggleHandler(zoom, desplazamiento) })
            ) {
                // State is read inside the `graphicsLayer` block, so zooming and panning update
                // the layer without recomposing the list items.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            scaleX = zoom.floatValue
                            scaleY = zoom.floatValue
                            translationX = desplazamiento.value.x
                            translationY = desplazamiento.value.y
                        },
                    state = listState,
                    contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // There is one item for each page index from 0 to `paginas - 1`.
                    items(paginas) { indice ->
                        Pagina(
                            indice = indice,
                            ancho = ancho,
                            cargar = cargar,
                            proporcion = proporcion,
                        )
                    }
                    // A trailing spacer that adds room below the last page, on top of the bottom
                    // content padding.
                    item { Spacer(Modifier.height(24.dp)) }
                }
            }
        }
    }
}

// — PÁGINA ─────────────────────────────────────────────────

/** Cada página se pinta como bitmap dentro de una hoja blanca. */
@Composable
private fun Pagina(
    indice: Int,
    ancho: Int,
    cargar: suspend (Int, Int) -> Bitmap?,
    proporcion: suspend (Int) -> Float,
) {
    // Keying on `indice` means a slot that moves to another page starts with no bitmap instead of
    // showing the old page.
    var bmp by remember(indice) { mutableStateOf<Bitmap?>(null) }
    var prop by remember(indice) { mutableFloatStateOf(0.707f) } // A4 hasta conocer la real
    // The ratio is fetched before the bitmap, so the sheet takes its final height first. If the
    // page leaves composition or its index changes, the effect is cancelled. `ancho` is not a key,
    // so a new width does not reload a page that is already loaded.
    LaunchedEffect(indice) {
        prop = proporcion(indice)
        bmp = cargar(indice, ancho)
    }
    // `aspectRatio` is width over height. At 0.707 and a width of 1000 px, the height is about
    // 1414 px.
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(prop)
            .background(Color.White, SquircleShape(6.dp.value, 0f, 2, null)),
        contentAlignment = Alignment.Center,
    ) {
        // Until `cargar` returns a bitmap, or if it returns null, the sheet stays blank.
        bmp?.let {
            // `FillBounds` stretches the bitmap to fill the sheet, whose shape already follows the
            // page's ratio.
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = "Página ${indice + 1}",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}
