package com.example.aulavirtualapp;

import java.util.List;

import unnamed.bs1;
import unnamed.hr0;
import unnamed.zz5;

/** Acceso a datos de las actividades. */
public interface ActividadDao {

    /**
     * Flujo queries keep emitting as the data changes.
     */
    bs1<List<ActividadEntity>> todas();

    bs1<ActividadEntity> observar(int id);

    bs1<List<ActividadEntity>> noEntregadas();

    /**
     * Methods taking a Continuacion deliver a single result through it instead.
     */
    Object todasLista(hr0<? super List<ActividadEntity>> continuation);

    /** Marca o desmarca una actividad como entregada. */
    Object marcarEntregada(int id, boolean entregada, hr0<? super zz5> continuation);

    Object porId(int id, hr0<? super ActividadEntity> continuation);

    Object insertarSiNoExiste(ActividadEntity actividad, hr0<? super Long> continuation);

    Object pendientesAhora(long ahora, hr0<? super List<ActividadEntity>> continuation);

    Object marcarAvisado(int id, int aviso, hr0<? super zz5> continuation);

    Object actualizarDatos(int id, String titulo, String nombre, long limite, String url,
                           hr0<? super zz5> continuation);

    Object borrarTodo(hr0<? super zz5> continuation);

    /**
     * Removes activities older than the given time in millis.
     */
    Object borrarAntiguas(long antesDe, hr0<? super zz5> continuation);
}
