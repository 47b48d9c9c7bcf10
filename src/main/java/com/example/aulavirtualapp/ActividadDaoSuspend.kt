package com.example.aulavirtualapp

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.hr0
import unnamed.zz5

// ActividadDao is a Java interface whose methods take the continuation as their last argument;
// these give its Kotlin callers the suspend form they call.

suspend fun ActividadDao.todasLista(): List<ActividadEntity> =
    suspendCoroutineUninterceptedOrReturn { todasLista(hr0(it)) }

suspend fun ActividadDao.marcarEntregada(id: Int, entregada: Boolean) {
    suspendCoroutineUninterceptedOrReturn<zz5> { marcarEntregada(id, entregada, hr0(it)) }
}

suspend fun ActividadDao.porId(id: Int): ActividadEntity? =
    suspendCoroutineUninterceptedOrReturn { porId(id, hr0(it)) }

suspend fun ActividadDao.insertarSiNoExiste(actividad: ActividadEntity): Long =
    suspendCoroutineUninterceptedOrReturn { insertarSiNoExiste(actividad, hr0(it)) }

suspend fun ActividadDao.pendientesAhora(ahora: Long): List<ActividadEntity> =
    suspendCoroutineUninterceptedOrReturn { pendientesAhora(ahora, hr0(it)) }

suspend fun ActividadDao.marcarAvisado(id: Int, aviso: Int) {
    suspendCoroutineUninterceptedOrReturn<zz5> { marcarAvisado(id, aviso, hr0(it)) }
}

suspend fun ActividadDao.actualizarDatos(id: Int, cursoNombre: String, titulo: String, limiteMillis: Long, descripcion: String?) {
    suspendCoroutineUninterceptedOrReturn<zz5> { actualizarDatos(id, cursoNombre, titulo, limiteMillis, descripcion, hr0(it)) }
}

suspend fun ActividadDao.borrarTodo() {
    suspendCoroutineUninterceptedOrReturn<zz5> { borrarTodo(hr0(it)) }
}

suspend fun ActividadDao.borrarAntiguas(antesDe: Long) {
    suspendCoroutineUninterceptedOrReturn<zz5> { borrarAntiguas(antesDe, hr0(it)) }
}
