/*
 * Declares the queries and updates on stored activities. Methods returning bs1 take no
 * continuation. The others take a Kotlin Continuation and return Object, which is how Kotlin
 * suspending functions look when called from Java.
 */
package com.example.aulavirtualapp;

import java.util.List;

import unnamed.bs1;
import kotlin.coroutines.Continuation;
import unnamed.zz5;

/** Acceso a datos de las actividades. */
public interface ActividadDao {

    bs1<List<ActividadEntity>> todas();

    bs1<ActividadEntity> observar(int id);

    bs1<List<ActividadEntity>> noEntregadas();

    Object todasLista(Continuation<? super List<ActividadEntity>> continuation);

    /** Marca o desmarca una actividad como entregada. */
    Object marcarEntregada(int id, boolean entregada, Continuation<? super zz5> continuation);

    Object porId(int id, Continuation<? super ActividadEntity> continuation);

    Object insertarSiNoExiste(ActividadEntity actividad, Continuation<? super Long> continuation);

    /**
     * ahora is passed in rather than read inside, so "pending" is judged against the caller's
     * time.
     */
    Object pendientesAhora(long ahora, Continuation<? super List<ActividadEntity>> continuation);

    /**
     * aviso records which reminder has been sent for the activity id.
     */
    Object marcarAvisado(int id, int aviso, Continuation<? super zz5> continuation);

    Object actualizarDatos(int id, String titulo, String nombre, long limite, String url,
                           Continuation<? super zz5> continuation);

    Object borrarTodo(Continuation<? super zz5> continuation);

    /**
     * antesDe is a time in milliseconds, compared in the same way as the deadlines.
     */
    Object borrarAntiguas(long antesDe, Continuation<? super zz5> continuation);
}
