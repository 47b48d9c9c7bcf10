package com.example.aulavirtualapp.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.aulavirtualapp.core.personalizacion.Saludos
import com.example.aulavirtualapp.ui.components.EmocionMascota
import com.example.aulavirtualapp.ui.components.EntradaMascota
import com.example.aulavirtualapp.ui.components.MascotaM
import com.example.aulavirtualapp.ui.components.ProgresoCarrera
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.aparecer
import com.example.aulavirtualapp.ui.viewmodel.DashboardData

@Composable
private fun Header(
    data: DashboardData,
    unread: Int,
    onVerAvisos: (String) -> Unit,
    onOmnibox: () -> Unit,
    onOpcionesVista: () -> Unit,
    onVerRendimiento: () -> Unit,
    onVerNotificaciones: () -> Unit,
    animarCampana: Modifier = Modifier,
    version: (String) -> Unit = {},
    onLogout: () -> Unit = {},
    onResetLocal: () -> Unit = {},
    estadoMascota: EmocionMascota = EmocionMascota.NORMAL,
    onVerHorario: () -> Unit = {},
    onAdmin: () -> Unit = {},
    mostrarEdicion: Boolean = false,
    alEditarPerfil: () -> Unit = {},
    alEsconderPerfil: () -> Unit = {}
) {
    val nombre = data.perfil.nombre
    // These counters are remembered state read when the tap happens, so they keep their values
    // when the lambda is rebuilt for a new onLogout.
    var toques by remember { mutableStateOf(0) }
    var ultimoToque by remember { mutableStateOf(0L) }

    Column(modifier = animarCampana) {
        // Rows pass aparecer the indexes 0 to 3 in top-to-bottom order.
        Row(
            Modifier.aparecer(0, mostrarEdicion),
            verticalAlignment = CenterVertically
        ) {
            // Weight 1 lets the brand fill the free width and pushes the buttons to the end of the
            // row.
            MarcaMewni(Modifier.weight(1f))
            Spacer(Modifier.width(6.dp))
            BotonBuscar(alEditarPerfil)
            Spacer(Modifier.width(6.dp))
            Campana(unread, onOmnibox)
            Spacer(Modifier.width(6.dp))
            AvatarMenu(
                nombre,
                onOpcionesVista,
                onVerRendimiento,
                onVerNotificaciones,
                data.perfil.apodo,
                version,
                onResetLocal,
                onAdmin,
                alEsconderPerfil
            )
        }

        Spacer(Modifier.height(Espacio.M))

        Row(
            Modifier.aparecer(1, mostrarEdicion),
            verticalAlignment = CenterVertically
        ) {
            MascotaM(
                estadoMascota,
                tamano = 100.dp,
                entrada = EntradaMascota.ASOMA,
                accion = onVerHorario
            )
            Spacer(Modifier.width(Espacio.S))
            Column(Modifier.weight(1f)) {
                Text(
                    data.fechaHoy.uppercase(),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        // Seven quick taps on the date (less than 700 ms apart) trigger onLogout.
                        onClick = remember(onLogout) {
                            {
                                // The first tap always counts as 1, because ultimoToque starts at
                                // 0 and the gap is huge. A gap under 700 ms adds one; a slower tap
                                // restarts the count at 1.
                                val ahora = System.currentTimeMillis()
                                val dt = ahora - ultimoToque
                                toques = if (dt < 700L) toques + 1 else 1
                                ultimoToque = ahora
                                if (toques >= 7) {
                                    // The count goes back to 0 after firing, so an eighth quick
                                    // tap starts a new series instead of calling onLogout again.
                                    toques = 0
                                    onLogout()
                                }
                            }
                        }
                    ),
                    color = Mewni.TextMid,
                    style = MewniType.label
                )

                Spacer(Modifier.height(4.dp))

                val saludo = Saludos.inicio(contextoSaludo(data, nombre))
                // The title size shrinks with its length: 18 characters gives 26 sp, 20 gives 23
                // sp, and 30 gives 20 sp. Line height is 1.12 times the size, so 26 sp gives 29.12
                // sp.
                val titleSize = when {
                    saludo.titulo.length <= 18 -> 26.sp
                    saludo.titulo.length <= 26 -> 23.sp
                    else -> 20.sp
                }
                Text(
                    saludo.titulo,
                    style = MewniType.hero.copy(fontSize = titleSize, lineHeight = titleSize * 1.12f),
                    color = Mewni.TextHi,
                    softWrap = true
                )

                saludo.mensaje?.let {
                    // The spacer sits inside let, so there is no gap when mensaje is null.
                    Spacer(Modifier.height(4.dp))
                    Text(
                        it,
                        style = MewniType.body.copy(fontSize = 14.sp, lineHeight = 20.sp),
                        color = Mewni.TextMid,
                        softWrap = true
                    )
                }
            }
        }

        data.record?.let { record ->
            if (record.creditosPlan > 0) {
                Spacer(Modifier.height(Espacio.M))
                ProgresoCarrera(record, Modifier.aparecer(2, mostrarEdicion))
            }
        }

        Spacer(Modifier.height(Espacio.S))
        Row(
            Modifier.aparecer(3, mostrarEdicion),
            verticalAlignment = CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ContadorUrgentes(data.urgentes)
            EstadoSyncChip(data)
        }
    }
}
