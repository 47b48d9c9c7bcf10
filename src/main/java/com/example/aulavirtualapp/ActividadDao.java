package com.example.aulavirtualapp;

import java.util.List;

import unnamed.Continuacion;
import unnamed.Flujo;
import unnamed.Unidad;

/** Acceso a datos de las actividades. */
public interface ActividadDao {

    /**
     * Flujo queries keep emitting as the data changes.
     */
    Flujo todas();

    Flujo observar(int id);

    Flujo noEntregadas();

    /**
     * Methods taking a Continuacion deliver a single result through it instead.
     */
    Object todasLista(Continuacion<? super List<ActividadEntity>> continuation);

    /** Marca o desmarca una actividad como entregada. */
    Object marcarEntregada(int id, boolean entregada, Continuacion<? super Unidad> continuation);

    Object porId(int id, Continuacion<? super ActividadEntity> continuation);

    Object insertarSiNoExiste(ActividadEntity actividad, Continuacion<? super Long> continuation);

    Object pendientesAhora(long ahora, Continuacion<? super List<ActividadEntity>> continuation);

    Object marcarAvisado(int id, int aviso, Continuacion<? super Unidad> continuation);

    Object actualizarDatos(int id, String titulo, String nombre, long limite, String url,
                           Continuacion<? super Unidad> continuation);

    Object borrarTodo(Continuacion<? super Unidad> continuation);

    /**
     * Removes activities older than the given time in millis.
     */
    Object borrarAntiguas(long antesDe, Continuacion<? super Unidad> continuation);
}
