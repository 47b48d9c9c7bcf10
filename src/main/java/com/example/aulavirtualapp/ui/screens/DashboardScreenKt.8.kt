package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.ModoTema
import com.example.aulavirtualapp.ui.theme.mewniFuenteDisplay
import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel
import unnamed.az6
import unnamed.b36
import unnamed.bf1
import unnamed.bp
import unnamed.c45
import unnamed.c62
import unnamed.cs2
import unnamed.ex4
import unnamed.fb2
import unnamed.fu7
import unnamed.ge3
import unnamed.jx7
import unnamed.k12
import unnamed.kw0
import unnamed.ky5
import unnamed.ln7
import unnamed.lo4
import unnamed.lr2
import unnamed.lz7
import unnamed.mi0
import unnamed.mq7
import unnamed.my5
import unnamed.oi0
import unnamed.po4
import unnamed.qu3
import unnamed.rm5
import unnamed.sg1
import unnamed.si2
import unnamed.sw4
import unnamed.ul5
import unnamed.vi0
import unnamed.vt7
import unnamed.vz1
import unnamed.w34
import unnamed.wx6
import unnamed.xi3
import unnamed.xm0
import unnamed.xz1
import unnamed.yg0
import unnamed.ym0
import unnamed.yo7
import unnamed.zx6
import unnamed.zz5

private fun marcarTareaEntregada(
    tarea: Tarea,
    indice: c62,
    tareasViewModel: TareasViewModel,
    tituloEntregado: xi3<String?>
): zz5 {
    // The title is stored first, then the index goes back to 0. The view model marks the task by
    // its id, not by its position, so the index reset does not change which task is marked.
    setTituloEntregado(tituloEntregado, tarea.titulo)
    (indice as w34).a(0)
    tareasViewModel.marcarEntregada(tarea.id)
    return zz5.a
}

private fun abrirDetalleTareaSeleccionada(tareasViewModel: TareasViewModel, tarea: Tarea): zz5 {
    tareasViewModel.abrirDetalle(tarea.id)
    return zz5.a
}

private fun limpiarTareaSeleccionada(tareaSeleccionada: xi3<Tarea?>): zz5 {
    setTareaSeleccionada(tareaSeleccionada, null)
    return zz5.a
}

private fun abrirDetalleTarea(tareasViewModel: TareasViewModel, tarea: Tarea): zz5 {
    tareasViewModel.abrirDetalle(tarea.id)
    return zz5.a
}

private fun limpiarTituloEntregado(tituloEntregado: xi3<String?>): zz5 {
    setTituloEntregado(tituloEntregado, null)
    return zz5.a
}

private fun nuevoEstadoIndices(): xi3<List<Int>> {
    return vt7.c(sg1.a)
}

private fun leerIndices(indices: xi3<List<Int>>): List<Int> {
    return indices.value
}

private fun escribirIndices(indices: xi3<List<Int>>, lista: List<Int>) {
    indices.value = lista
}

private fun cerrarPrimerYSegundoDialogo(primerDialogo: xi3<Boolean>, segundoDialogo: xi3<Boolean>): zz5 {
    setPrimerDialogoVisible(primerDialogo, false)
    setSegundoDialogoVisible(segundoDialogo, false)
    return zz5.a
}

private fun cerrarTercerDialogo(dialogo: xi3<Boolean>): zz5 {
    setTercerDialogoVisible(dialogo, false)
    return zz5.a
}

private fun nuevoEstadoPrimerDialogo(): xi3<Boolean> {
    return vt7.c(false)
}

private fun cerrarCuartoDialogo(dialogo: xi3<Boolean>): zz5 {
    setCuartoDialogoVisible(dialogo, false)
    return zz5.a
}

private fun cerrarQuintoDialogo(dialogo: xi3<Boolean>): zz5 {
    setQuintoDialogoVisible(dialogo, false)
    return zz5.a
}

private fun cerrarSextoDialogo(dialogo: xi3<Boolean>): zz5 {
    setSextoDialogoVisible(dialogo, false)
    return zz5.a
}

private fun cerrarSeptimoDialogo(dialogo: xi3<Boolean>): zz5 {
    setSeptimoDialogoVisible(dialogo, false)
    return zz5.a
}

// Recomposición: vuelve a llamar a InicioTab con los mismos argumentos.
private fun reiniciarInicioTab(
    dashboardViewModel: DashboardViewModel,
    tareasViewModel: TareasViewModel,
    publicidadViewModel: PublicidadViewModel,
    valor: Int,
    accion: vz1,
    accionSecundaria: vz1,
    changed: Int,
    composer: ym0,
    forzado: Int
): zz5 {
    // The low bit is set on changed before the rerun, and the body passes it to k.N as its first
    // argument.
    InicioTab(dashboardViewModel, tareasViewModel, publicidadViewModel, valor, accion, accionSecundaria, composer,
        ln7.b(changed or 1))
    return zz5.a
}

private fun isPrimerDialogoVisible(dialogo: xi3<Boolean>): Boolean {
    return dialogo.value
}

private fun setPrimerDialogoVisible(dialogo: xi3<Boolean>, visible: Boolean) {
    dialogo.value = visible
}

private fun nuevoEstadoSegundoDialogo(): xi3<Boolean> {
    return vt7.c(false)
}

private fun isSegundoDialogoVisible(dialogo: xi3<Boolean>): Boolean {
    return dialogo.value
}

private fun setSegundoDialogoVisible(dialogo: xi3<Boolean>, visible: Boolean) {
    dialogo.value = visible
}

// Logotipo textual de la app con su lema debajo.
private fun MarcaMewni(modifier: je3, composer: ym0, changed: Int, defaults: Int) {
    val k = composer as k12
    k.X(-1490955314)
    val sinModificador = defaults and 1
    val flags: Int
    var modificador = modifier
    // Bit 1 of defaults means no modifier was passed, so it is marked static (6) and replaced by
    // ge3.a below. If the caller left bits 1–2 empty, the modifier is checked with k.f: 4 if it
    // changed, 2 if not.
    if (sinModificador != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = changed or (if (k.f(modifier)) 4 else 2)
    } else {
        flags = changed
    }
    // The body runs unless the low two bits equal 2, meaning the modifier is unchanged and the
    // force bit is clear. In that case k.Q runs instead, for example with flags = 2.
    if (k.N(flags and 1, (flags and 3) != 2)) {
        val base = ge3.a
        if (sinModificador != 0) {
            modificador = base
        }
        // The semantics lambda is created only when the slot still holds xm0.a and is stored with
        // f0. Later recompositions reuse that same instance.
        var semantica = k.K()
        if (semantica === xm0.a) {
            semantica = { receiver: ex4 -> semanticaMarcaMewni(receiver) }
            k.f0(semantica)
        }
        val modificadorSemantico = sw4.a(modificador, true, semantica as xz1)
        val columna = vi0.a(bp.b, yg0.E, k, 0)
        val hashCode = java.lang.Long.hashCode(k.T)
        val locales = k.l()
        val modificadorMaterializado = zx6.e(k, modificadorSemantico)
        k.Z()
        // When k.S is true the node is built with lr2.g0. Otherwise the existing node is reused
        // through i0, and the setters below then apply in either case.
        if (k.S) {
            k.k(lr2.g0)
        } else {
            k.i0()
        }
        lz7.k(k, bf1.x, columna)
        lz7.k(k, bf1.f, locales)
        lz7.k(k, bf1.y, hashCode)
        lz7.j(k)
        lz7.k(k, bf1.e, modificadorMaterializado)
        val hero = MewniType.hero
        val fuente = mewniFuenteDisplay
        val tamano = jx7.e(32)
        val interlineado = jx7.e(32)
        val estiloMarca = rm5.a(hero, 0L, tamano, null, fuente, jx7.e(-1), interlineado, null, 16645981)
        ul5.b("mewni", null, Mewni.textHi, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, estiloMarca, k, 6,
            24576, 114682)
        // A 3 dp gap separates the wordmark from the tagline.
        fu7.a(k, c45.d(base, 3.0f))
        val estiloLema = rm5.a(MewniType.label, 0L, jx7.e(11), null, null, jx7.d(0.6), 0L, null, 16777085)
        // The tagline colour depends on ModoTema.claro. In light mode it uses Mewni.neonTexto;
        // otherwise it uses a fixed colour.
        ul5.b("TU CICLO EN MODO F\u00c1CIL", null,
            if (ModoTema.claro) Mewni.neonTexto else si2.c(4280410218L), 0L, null, null,
            0L, null, 0L, 3, false, 1, 0, estiloLema, k, 6, 28032, 102394)
        k.p(true)
    } else {
        k.Q()
    }
    val dg = k.r()
    if (dg != null) {
        // The restart lambda captures modificador after a default was substituted, so a rerun
        // passes ge3.a rather than the omitted value.
        dg.d = { composerReinicio: ym0, forzado: Int ->
            reiniciarMarcaMewni(modificador, changed, defaults, composerReinicio, forzado)
        }
    }
}

// Sin propiedades semánticas propias.
private fun semanticaMarcaMewni(receiver: ex4): zz5 {
    return zz5.a
}

// Recomposición: vuelve a llamar a MarcaMewni con los mismos argumentos.
private fun reiniciarMarcaMewni(modifier: je3, changed: Int, defaults: Int, composer: ym0, forzado: Int): zz5 {
    MarcaMewni(modifier, composer, ln7.b(changed or 1), defaults)
    return zz5.a
}

private fun TarjetaPersonaliza(onClick: vz1, onOcultar: vz1, modifier: je3, composer: ym0, changed: Int, defaults: Int) {
    val k = composer as k12
    k.X(-1958467285)
    // Each parameter has its own bit pair: onClick in 0x6 (4/2), onOcultar in 0x30 (32/16) and the
    // modifier in 0x180 (256/128). The higher value means it differs from the last call.
    var flags = if ((changed and 6) == 0) {
        (if (k.h(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (k.h(onOcultar)) 32 else 16)
    }
    // Bit 4 of defaults is the omitted-modifier flag here, not bit 1 as in MarcaMewni.
    val sinModificador = defaults and 4
    var modificador = modifier
    if (sinModificador != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (k.f(modifier)) 256 else 128)
    }
    // Mask 0x93 keeps the force bit plus the "changed" bits of all three parameters. 146 = 2 + 16
    // + 128 means onClick, onOcultar and the modifier are all unchanged and nothing forces a
    // rerun, so only then can the body be skipped.
    if (k.N(flags and 1, (flags and 0x93) != 146)) {
        val base = ge3.a
        if (sinModificador != 0) {
            modificador = base
        }
        val recortado = kw0.a(c45.c(modificador, 1.0f), lo4.a(16.0f))
        val colores = oi0.a
        val pulsable = wx6.d(b36.c(recortado, (k.j(colores) as mi0).c, mq7.a), false, null, null, onClick, 15)
        val conRelleno = yo7.k(pulsable, Espacio.m, Espacio.s, Espacio.xs, Espacio.s)
        val fila = po4.a(bp.a, yg0.C, k, 48)
        val hashCode = java.lang.Long.hashCode(k.T)
        val locales = k.l()
        val modificadorFila = zx6.e(k, conRelleno)
        k.Z()
        val fabricaNodo = lr2.g0
        if (k.S) {
            k.k(fabricaNodo)
        } else {
            k.i0()
        }
        val setMedida = bf1.x
        lz7.k(k, setMedida, fila)
        val setLocales = bf1.f
        lz7.k(k, setLocales, locales)
        val setHash = bf1.y
        lz7.k(k, setHash, hashCode)
        lz7.j(k)
        val setModificador = bf1.e
        lz7.k(k, setModificador, modificadorFila)
        val icono = az6.c(R.drawable.ic_destello, k, 0)
        val tinte = (k.j(colores) as mi0).a
        fb2.a(icono, null, c45.g(base, 22.0f), tinte, k, 440, 0)
        fu7.a(k, c45.k(Espacio.s))
        // Weight 1 with fill makes the text column take all width left between the icon and
        // "Ocultar".
        val peso = cs2(1.0f, true)
        val columna = vi0.a(bp.b, yg0.E, k, 0)
        val hashCodeColumna = java.lang.Long.hashCode(k.T)
        val localesColumna = k.l()
        val modificadorColumna = zx6.e(k, peso)
        k.Z()
        if (k.S) {
            k.k(fabricaNodo)
        } else {
            k.i0()
        }
        lz7.k(k, setMedida, columna)
        lz7.k(k, setLocales, localesColumna)
        qu3.x(hashCodeColumna, k, setHash, k)
        lz7.k(k, setModificador, modificadorColumna)
        val tipografia = my5.a
        val estiloTitulo = (k.j(tipografia) as ky5).i
        ul5.b("Haz Mewni m\u00e1s tuyo", null, (k.j(colores) as mi0).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            estiloTitulo, k, 6, 0, 131066)
        val estiloCuerpo = (k.j(tipografia) as ky5).l
        ul5.b("Recordatorios a tu ritmo y beneficios en tus horas libres. T\u00fa eliges qu\u00e9 compartir.", null,
            AulaTheme.getExtendidos(k, 6).textoSecundario, 0L, null, null, 0L, null, 0L, 0, false, 0,
            0, estiloCuerpo, k, 6, 0, 131066)
        // This closes the text column. "Ocultar" is then placed in the outer row, and the second
        // k.p(true) closes that row.
        k.p(true)
        val estiloOcultar = (k.j(tipografia) as ky5).m
        val colorOcultar = AulaTheme.getExtendidos(k, 6).textoTerciario
        // "Ocultar" has its own click handler with onOcultar on an 8 dp clipped area, apart from
        // the card's onClick.
        ul5.b("Ocultar", yo7.h(wx6.d(kw0.a(base, lo4.a(8.0f)), false, null, null, onOcultar, 15), Espacio.xs),
            colorOcultar, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, estiloOcultar, k, 6, 0, 131064)
        k.p(true)
    } else {
        k.Q()
    }
    val dg = k.r()
    if (dg != null) {
        dg.d = { composerReinicio: ym0, forzado: Int ->
            reiniciarTarjetaPersonaliza(onClick, onOcultar, modificador, changed, defaults, composerReinicio, forzado)
        }
    }
}

// Recomposición: vuelve a llamar a TarjetaPersonaliza con los mismos argumentos.
private fun reiniciarTarjetaPersonaliza(
    onClick: vz1,
    onOcultar: vz1,
    modifier: je3,
    changed: Int,
    defaults: Int,
    composer: ym0,
    forzado: Int
): zz5 {
    TarjetaPersonaliza(onClick, onOcultar, modifier, composer, ln7.b(changed or 1), defaults)
    return zz5.a
}
