package com.example.aulavirtualapp;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import unnamed.d40;
import unnamed.e12;
import unnamed.eh3;
import unnamed.hr0;
import unnamed.l04;
import unnamed.rm2;
import unnamed.yl2;
import unnamed.zw3;
import unnamed.zz3;

/**
 * Each method returns Object and hands its result back through the trailing continuation
 * parameter. Several routes appear twice, once typed and once as yl2 (cursos, credencial,
 * actividades, recursos); each pair shares path and arguments, so change both together. Each
 * {name} in a path is filled from the argument whose annotation carries the same name; keep the
 * two spelled alike.
 */
public interface SigeunApi {

    /**
     * Login, actividades and temas send their data as an annotated request body, so their paths
     * have no placeholders to fill.
     */
    @zw3("api/auth/login")
    Object login(@d40 LoginRequest body, hr0<? super LoginResponse> continuation);

    /** Horario del estudiante para un ciclo. Devuelve lista de clases. */
    @e12("api/ura/general/obtenerHorarioEstudiante/{codigo}/{ciclo}")
    Object getHorario(@l04("codigo") String codigo, @l04("ciclo") int ciclo, hr0<? super List<ClaseDto>> continuation);

    /** Cursos del ciclo. */
    @e12("api/aulaVirtual/obtenerCursos/{usuario}/{ciclo}")
    Object getCursos(@l04("usuario") String usuario, @l04("ciclo") int ciclo, hr0<? super CursosResponse> continuation);

    /** Igual que {@link #getCursos} pero CRUDO (yl2). */
    @e12("api/aulaVirtual/obtenerCursos/{usuario}/{ciclo}")
    Object getCursosCrudo(@l04("usuario") String usuario, @l04("ciclo") int ciclo, hr0<? super yl2> continuation);

    /** Actividades de un curso; los datos de la consulta van en el CUERPO (no en la ruta). */
    @zw3("api/aulaVirtual/obtenerActividadesTemaCursoEst")
    Object getActividades(@d40 ActividadesRequest body, hr0<? super ActividadesResponse> continuation);

    /** Anuncios/comentarios por id. Devuelve la lista PLANA. */
    @e12("api/aulaVirtual/comentarios/ver/{id}")
    Object getAnuncios(@l04("id") String id, hr0<? super List<AnuncioDto>> continuation);

    /** Matriz de notas de un curso para una persona. */
    @e12("api/aulaVirtual/actividades/matrisNotas/{curso}/{pers}")
    Object getMatrizNotas(@l04("curso") String curso, @l04("pers") int pers, hr0<? super rm2> continuation);

    /** Información de la credencial del usuario. */
    @e12("api/obtenerInfoCredencial")
    Object getInfoCredencial(hr0<? super InfoCredencial> continuation);

    /** Igual que {@link #getInfoCredencial} pero CRUDO (yl2). */
    @e12("api/obtenerInfoCredencial")
    Object getInfoCredencialCruda(hr0<? super yl2> continuation);

    /** Récord académico del estudiante (no depende del ciclo). */
    @e12("api/ura/estudiante/obtenerRecordAcademicoEstudiante/{codigo}")
    Object getRecord(@l04("codigo") String codigo, hr0<? super yl2> continuation);

    /** Igual que {@link #getActividades} pero CRUDO (yl2). */
    @zw3("api/aulaVirtual/obtenerActividadesTemaCursoEst")
    Object getActividadesCrudo(@d40 ActividadesRequest body, hr0<? super yl2> continuation);

    /** Obtener temas de un curso (detalle) */
    @zw3("api/aulaVirtual/obtenerTemasCursoEst")
    Object getTemas(
            @d40 TemasRequest body,
            hr0<? super TemasResponse> continuation);

    /** Archivos ADJUNTOS de una actividad. Versión TIPADA. */
    @e12("api/aulaVirtual/actividades/obtenerRecursosActividad/{actividad}")
    Object getRecursos(@l04("actividad") int actividad, hr0<? super RecursosDto> continuation);

    /** Igual que {@link #getRecursos} pero CRUDO (yl2). */
    @e12("api/aulaVirtual/actividades/obtenerRecursosActividad/{actividad}")
    Object getRecursosCrudo(@l04("actividad") int actividad, hr0<? super yl2> continuation);

    /** Mis archivos en SIGEUN. */
    @zw3("api/aulaVirtual/files/obtenerArchivos")
    Object misArchivos(@d40 rm2 body, hr0<? super yl2> continuation);

    /** Subir un archivo (multipart). Los campos van como texto en la parte. */
    @eh3
    @zw3("api/aulaVirtual/files/subirArchivos")
    Object subirArchivo(
            @zz3 MultipartBody.Part archivo,
            @zz3("IdPerson") RequestBody idPerson,
            @zz3("url") RequestBody url,
            hr0<? super ResponseBody> continuation);

    /** Entregar/actualizar una tarea. */
    @zw3("api/aulaVirtual/tareas/responderActividad")
    Object responderActividad(@d40 rm2 body, hr0<? super ResponseBody> continuation);

    /** Estado de entrega de una actividad para una persona. */
    @e12("api/aulaVirtual/tareas/getTareasActividad/{actividad}/{pers}")
    Object getEntrega(@l04("actividad") int actividad, @l04("pers") int pers, hr0<? super TareaEntregaResponse> continuation);
}
