package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.ui.components.EmocionMascota
import com.example.aulavirtualapp.ui.components.EstadosKt
import com.example.aulavirtualapp.ui.components.MascotaDiceKt
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.MovimientoKt
import com.example.aulavirtualapp.ui.viewmodel.DashboardData
import com.example.aulavirtualapp.ui.viewmodel.FiltroTareas
import com.example.aulavirtualapp.ui.viewmodel.ListaTareas
import unnamed.bf1
import unnamed.bp
import unnamed.c45
import unnamed.cb5
import unnamed.eo7
import unnamed.fu7
import unnamed.ge3
import unnamed.k12
import unnamed.ks2
import unnamed.l02
import unnamed.ln7
import unnamed.lr2
import unnamed.ly6
import unnamed.lz7
import unnamed.n02
import unnamed.nw7
import unnamed.ro4
import unnamed.s08
import unnamed.tg1
import unnamed.ue6
import unnamed.ul5
import unnamed.va5
import unnamed.vi0
import unnamed.vt7
import unnamed.vz1
import unnamed.xi3
import unnamed.xm0
import unnamed.xz1
import unnamed.yg0
import unnamed.ym0
import unnamed.yo7
import unnamed.zx6
import unnamed.zz5

private val BORDE = Espacio.Borde

// Entrada del resumen (bento) con animación de aparición.
private fun contenidoBento(
    data: DashboardData,
    ahora: Long,
    alElegir: xz1,
    visibleEstado: xi3,
    alcance: ks2,
    composer: ym0,
    cambios: Int,
): zz5 {
    val compositor = composer as k12
    // The second argument is false only when bit 4 is set and bit 0 is clear (cambios and 0x11
    // equal to 16).
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        val visible = contenidoVisible(visibleEstado)
        Bento(
            data, ahora, alElegir,
            yo7.l(yo7.j(MovimientoKt.aparecer(ge3.a, 4, visible), BORDE, 0f, 2), 0f, Espacio.L, 0f, 0f, 13),
            compositor, DashboardData.`$stable`, 0,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

private fun contenidoComentario(accion: vz1, alcance: ks2, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        MascotaDiceKt.TarjetaComentario(
            accion,
            yo7.l(yo7.j(ge3.a, BORDE, 0f, 2), 0f, Espacio.L, 0f, 0f, 13),
            compositor, 0, 0,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

// Cabecera "Pendientes" con el conteo total y los filtros.
private fun contenidoPendientes(
    visibleEstado: xi3,
    lista: ListaTareas?,
    filtro: FiltroTareas,
    alCambiarFiltro: xz1,
    alcance: ks2,
    composer: ym0,
    cambios: Int,
): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        val visible = contenidoVisible(visibleEstado)
        val modificador = ge3.a
        val aparicion = MovimientoKt.aparecer(modificador, 5, visible)
        // Columna en línea: política de medida, nodo y valores del nodo.
        val politica = vi0.a(bp.b, yg0.E, compositor, 0)
        val claveCompuesta = compositor.T.hashCode()
        val locales = compositor.l()
        val modificadorNodo = zx6.e(compositor, aparicion)
        compositor.Z()
        if (compositor.S) {
            compositor.k(lr2.g0)
        } else {
            compositor.i0()
        }
        lz7.k(compositor, bf1.x, politica)
        lz7.k(compositor, bf1.f, locales)
        lz7.k(compositor, bf1.y, claveCompuesta)
        lz7.j(compositor)
        lz7.k(compositor, bf1.e, modificadorNodo)
        fu7.a(compositor, c45.d(modificador, Espacio.L))
        val modificadorTitulo = yo7.j(modificador, BORDE, 0f, 2)
        val total = lista?.conteo?.get(FiltroTareas.TODO)?.toString()
        EstadosKt.TituloSeccion("Pendientes", modificadorTitulo, total, compositor, 54, 0)
        // With no list loaded, the filters get tg1.a in place of the counts.
        Filtros(filtro, lista?.conteo ?: tg1.a, alCambiarFiltro, compositor, 0)
        fu7.a(compositor, c45.d(modificador, Espacio.S))
        compositor.p(true)
    } else {
        compositor.Q()
    }
    return zz5.a
}

private fun contenidoVacio(filtro: FiltroTareas, alcance: ks2, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        val todo = FiltroTareas.TODO
        val emocion = if (filtro == todo) EmocionMascota.EXITO else EmocionMascota.NORMAL
        EstadosKt.EstadoVacio(
            if (filtro == todo) "Todo al d\u00eda" else "Nada por aqu\u00ed",
            if (filtro == todo) "No tienes entregas pendientes. Disfruta tu tiempo libre."
            else "No hay pendientes de este tipo.",
            null, R.drawable.ic_check, null, emocion, compositor, 0, 20,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

private fun contenidoEntrada(contenido: l02, alcance: ks2, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        // The content lambda is called with 0 as its flags.
        contenido.invoke(compositor, 0)
    } else {
        compositor.Q()
    }
    return zz5.a
}

/**
 * The index is ignored and the key follows the task's id, not its position. Two tasks with the
 * same id would share a key.
 */
private fun contenidoClaveIndexada(indice: Int, tarea: Tarea): Any {
    return tarea.id
}

private fun contenidoEntradaExtra(contenido: l02, alcance: ks2, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        contenido.invoke(compositor, 0)
    } else {
        compositor.Q()
    }
    return zz5.a
}

/**
 * This is the same id-based key used by the indexed form.
 */
private fun contenidoTareaClave(tarea: Tarea): Any {
    return tarea.id
}

// Acciones por defecto sin efecto.
private fun contenidoNoHacerNada(): zz5 = zz5.a

private fun contenidoIgnorar(): zz5 = zz5.a

private fun contenidoOmitir(): zz5 = zz5.a

private fun contenidoDescartar(): zz5 = zz5.a

private fun contenidoPasar(): zz5 = zz5.a

private fun contenidoEstadoInicial(): xi3 = vt7.c(null)

/**
 * A value that is neither null nor an Int makes this cast throw ClassCastException.
 */
internal fun contenidoValor(estado: xi3): Int? = estado.value as Int?

internal fun contenidoFijarValor(estado: xi3, valor: Int?) {
    estado.value = valor
}

private fun DialogoApodo(apodo: String, conApodo: Boolean, alGuardar: xz1, alCerrar: vz1, composer: ym0, cambios: Int) {
    val compositor = composer as k12
    compositor.X(-2029476411)
    // Each parameter has a two-bit slot that is filled here only when the caller left it zero.
    // Apodo uses bits 1–2, giving 4 when compositor.f reports it and 2 otherwise.
    var cambiosLocales = if ((cambios and 6) == 0) (if (compositor.f(apodo)) 4 else 2) or cambios else cambios
    if ((cambios and 0x30) == 0) {
        // ConApodo uses the slot at 0x30, set to 32 or 16 in the same way.
        cambiosLocales = cambiosLocales or if (compositor.g(conApodo)) 32 else 16
    }
    if ((cambios and 0x180) == 0) {
        // AlGuardar uses the slot at 0x180, set to 256 or 128.
        cambiosLocales = cambiosLocales or if (compositor.h(alGuardar)) 256 else 128
    }
    if ((cambios and 0xc00) == 0) {
        // AlCerrar uses the slot at 0xc00, set to 2048 or 1024.
        cambiosLocales = cambiosLocales or if (compositor.h(alCerrar)) 2048 else 1024
    }
    // The check is false only when bit 0 is clear and every parameter slot holds its low value:
    // 0x493 is 1171, or 1024+128+16+2+1, and 1170 is the same without bit 0.
    if (compositor.N(cambiosLocales and 1, (cambiosLocales and 0x493) != 1170)) {
        // El estado del campo se reinicia si cambia el apodo recibido.
        val apodoCambiado = (cambiosLocales and 0xe) == 4
        var inicial = compositor.K()
        if (apodoCambiado || inicial == xm0.a) {
            // This is rebuilt only when apodo is flagged or the stored value is xm0.a. Otherwise
            // the stored lambda is kept, so the typed text is not replaced by the incoming apodo.
            inicial = vz1 { apodoEstadoInicial(apodo) }
            compositor.f0(inicial)
        }
        val texto = eo7.c(arrayOf<Any>(), inicial as vz1, compositor, 0) as xi3
        val fondo = Mewni.Raised
        nw7.a(
            alCerrar,
            ue6.c(1898850317, l02 { c, m -> botonGuardarApodo(alGuardar, texto, c as ym0, m as Int) }, compositor),
            null,
            ue6.c(
                1742869775,
                l02 { c, m -> botonCancelarApodo(conApodo, alGuardar, alCerrar, c as ym0, m as Int) },
                compositor,
            ),
            `ComposableSingletons$DashboardScreenKt`.INSTANCE.`getLambda$1586889233$app`(),
            ue6.c(1508898962, l02 { c, m -> cuerpoDialogoApodo(texto, c as ym0, m as Int) }, compositor),
            null, fondo, 0L, 0L, 0L, null, compositor,
            ((cambiosLocales shr 9) and 0xe) or 0x1b0c30,
        )
    } else {
        compositor.Q()
    }
    val alcanceReinicio = compositor.r()
    if (alcanceReinicio != null) {
        alcanceReinicio.d = l02 { c, _ ->
            DialogoApodo(apodo, conApodo, alGuardar, alCerrar, c as ym0, ln7.b(cambios or 1))
            zz5.a
        }
    }
}

private fun apodoEstadoInicial(apodo: String): xi3 = vt7.c(apodo)

/**
 * This cast throws if the state holds null or a non-String. The state is created from a non-null
 * apodo.
 */
private fun apodoTexto(texto: xi3): String = texto.value as String

private fun fijarApodoTexto(texto: xi3, valor: String) {
    texto.value = valor
}

// Guardar sólo se habilita con al menos dos caracteres sin espacios a los lados.
private fun botonGuardarApodo(alGuardar: xz1, texto: xi3, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    // The second argument is false only for cambios with bit 1 set and bit 0 clear.
    if (compositor.N(cambios and 1, (cambios and 3) != 2)) {
        val cambio = compositor.f(alGuardar) or compositor.f(texto)
        var alPulsar = compositor.K()
        // The lambda is rebuilt when alGuardar or texto is flagged, so a click always uses the
        // current callback and text state.
        if (cambio || alPulsar == xm0.a) {
            alPulsar = vz1 { guardarApodo(alGuardar, texto) }
            compositor.f0(alPulsar)
        }
        s08.b(
            alPulsar as vz1, null, va5.R(apodoTexto(texto)).toString().length >= 2, null, null, null,
            `ComposableSingletons$DashboardScreenKt`.INSTANCE.`getLambda$_347105270$app`(), compositor, 805306368, 506,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

private fun guardarApodo(alGuardar: xz1, texto: xi3): zz5 {
    alGuardar.invoke(apodoTexto(texto))
    return zz5.a
}

private fun botonCancelarApodo(conApodo: Boolean, alGuardar: xz1, alCerrar: vz1, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 3) != 2)) {
        val cambio = compositor.g(conApodo) or compositor.f(alGuardar) or compositor.f(alCerrar)
        var alPulsar = compositor.K()
        // The same rule applies here: any change to conApodo, alGuardar or alCerrar gives a new
        // lambda that captures the current values.
        if (cambio || alPulsar == xm0.a) {
            alPulsar = vz1 { cancelarApodo(conApodo, alGuardar, alCerrar) }
            compositor.f0(alPulsar)
        }
        s08.b(
            alPulsar as vz1, null, false, null, null, null,
            ue6.c(
                -503085812,
                n02 { fila, c, m -> textoCancelarApodo(conApodo, fila as ro4, c as ym0, m as Int) },
                compositor,
            ),
            compositor, 805306368, 510,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

// Con apodo ya puesto, guardar vacío vuelve al nombre del portal; si no, sólo cierra.
private fun cancelarApodo(conApodo: Boolean, alGuardar: xz1, alCerrar: vz1): zz5 {
    if (conApodo) {
        // An empty string is what asks for the portal name back. AlCerrar is not called in this
        // branch.
        alGuardar.invoke("")
    } else {
        alCerrar.invoke()
    }
    return zz5.a
}

private fun textoCancelarApodo(conApodo: Boolean, fila: ro4, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        ul5.b(
            if (conApodo) "Usar mi nombre del portal" else "Cancelar", null, Mewni.TextMid, 0L, null,
            null, 0L, null, 0L, 0, false, 0, 0, null, compositor, 0, 0, 262138,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

private fun cuerpoDialogoApodo(texto: xi3, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 3) != 2)) {
        // Columna en línea: política de medida, nodo y valores del nodo.
        val politica = vi0.a(bp.b, yg0.E, compositor, 0)
        val claveCompuesta = compositor.T.hashCode()
        val locales = compositor.l()
        val modificador = ge3.a
        val modificadorNodo = zx6.e(compositor, modificador)
        compositor.Z()
        if (compositor.S) {
            compositor.k(lr2.g0)
        } else {
            compositor.i0()
        }
        lz7.k(compositor, bf1.x, politica)
        lz7.k(compositor, bf1.f, locales)
        lz7.k(compositor, bf1.y, claveCompuesta)
        lz7.j(compositor)
        lz7.k(compositor, bf1.e, modificadorNodo)
        val cuerpo = MewniType.Body
        ul5.b(
            "Lo usamos en saludos y avisos. Solo se guarda en tu tel\u00e9fono, cifrado.", null,
            Mewni.TextMid, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cuerpo, compositor, 6, 0,
            131066,
        )
        fu7.a(compositor, c45.d(modificador, 12f))
        val valor = apodoTexto(texto)
        val cambio = compositor.f(texto)
        var alCambiar = compositor.K()
        // The handler is rebuilt only when texto is flagged, so edits always write into the
        // current state.
        if (cambio || alCambiar == xm0.a) {
            alCambiar = xz1 { nuevo -> cambiarApodo(texto, nuevo as String) }
            compositor.f0(alCambiar)
        }
        ly6.c(
            valor, alCambiar as xz1, null, false, null,
            `ComposableSingletons$DashboardScreenKt`.INSTANCE.`getLambda$_1080260830$app`(), null, null, null, null,
            false, null, null, null, true, 0, 0, null, null, compositor, 1572864, 12582912, 8257468,
        )
        compositor.p(true)
    } else {
        compositor.Q()
    }
    return zz5.a
}

// Una sola línea y como mucho 24 caracteres.
private fun cambiarApodo(texto: xi3, nuevo: String): zz5 {
    fijarApodoTexto(texto, va5.P(24, cb5.n(nuevo, "\n", " ")))
    return zz5.a
}
