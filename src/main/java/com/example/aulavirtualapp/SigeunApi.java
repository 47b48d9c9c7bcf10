package com.example.aulavirtualapp;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import kotlin.coroutines.Continuation;
import retrofit2.http.Path;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Each method returns Object and hands its result back through the trailing continuation
 * parameter. Several routes appear twice, once typed and once as JsonElement (cursos, credencial,
 * actividades, recursos); each pair shares path and arguments, so change both together. Each
 * {name} in a path is filled from the argument whose annotation carries the same name; keep the
 * two spelled alike.
 */
public interface SigeunApi {

    /**
     * Login, actividades and temas send their data as an annotated request body, so their paths
     * have no placeholders to fill.
     */
    @POST("api/auth/login")
    Object login(@Body LoginRequest body, Continuation<? super LoginResponse> continuation);

    /** Horario del estudiante para un ciclo. Devuelve lista de clases. */
    @GET("api/ura/general/obtenerHorarioEstudiante/{codigo}/{ciclo}")
    Object getHorario(@Path("codigo") String codigo, @Path("ciclo") int ciclo, Continuation<? super List<ClaseDto>> continuation);

    /** Cursos del ciclo. */
    @GET("api/aulaVirtual/obtenerCursos/{usuario}/{ciclo}")
    Object getCursos(@Path("usuario") String usuario, @Path("ciclo") int ciclo, Continuation<? super CursosResponse> continuation);

    /** Igual que {@link #getCursos} pero CRUDO (JsonElement). */
    @GET("api/aulaVirtual/obtenerCursos/{usuario}/{ciclo}")
    Object getCursosCrudo(@Path("usuario") String usuario, @Path("ciclo") int ciclo, Continuation<? super JsonElement> continuation);

    /** Actividades de un curso; los datos de la consulta van en el CUERPO (no en la ruta). */
    @POST("api/aulaVirtual/obtenerActividadesTemaCursoEst")
    Object getActividades(@Body ActividadesRequest body, Continuation<? super ActividadesResponse> continuation);

    /** Anuncios/comentarios por id. Devuelve la lista PLANA. */
    @GET("api/aulaVirtual/comentarios/ver/{id}")
    Object getAnuncios(@Path("id") String id, Continuation<? super List<AnuncioDto>> continuation);

    /** Matriz de notas de un curso para una persona. */
    @GET("api/aulaVirtual/actividades/matrisNotas/{curso}/{pers}")
    Object getMatrizNotas(@Path("curso") String curso, @Path("pers") int pers, Continuation<? super JsonObject> continuation);

    /** Información de la credencial del usuario. */
    @GET("api/obtenerInfoCredencial")
    Object getInfoCredencial(Continuation<? super InfoCredencial> continuation);

    /** Igual que {@link #getInfoCredencial} pero CRUDO (JsonElement). */
    @GET("api/obtenerInfoCredencial")
    Object getInfoCredencialCruda(Continuation<? super JsonElement> continuation);

    /** Récord académico del estudiante (no depende del ciclo). */
    @GET("api/ura/estudiante/obtenerRecordAcademicoEstudiante/{codigo}")
    Object getRecord(@Path("codigo") String codigo, Continuation<? super JsonElement> continuation);

    /** Igual que {@link #getActividades} pero CRUDO (JsonElement). */
    @POST("api/aulaVirtual/obtenerActividadesTemaCursoEst")
    Object getActividadesCrudo(@Body ActividadesRequest body, Continuation<? super JsonElement> continuation);

    /** Obtener temas de un curso (detalle) */
    @POST("api/aulaVirtual/obtenerTemasCursoEst")
    Object getTemas(
            @Body TemasRequest body,
            Continuation<? super TemasResponse> continuation);

    /** Archivos ADJUNTOS de una actividad. Versión TIPADA. */
    @GET("api/aulaVirtual/actividades/obtenerRecursosActividad/{actividad}")
    Object getRecursos(@Path("actividad") int actividad, Continuation<? super RecursosDto> continuation);

    /** Igual que {@link #getRecursos} pero CRUDO (JsonElement). */
    @GET("api/aulaVirtual/actividades/obtenerRecursosActividad/{actividad}")
    Object getRecursosCrudo(@Path("actividad") int actividad, Continuation<? super JsonElement> continuation);

    /** Mis archivos en SIGEUN. */
    @POST("api/aulaVirtual/files/obtenerArchivos")
    Object misArchivos(@Body JsonObject body, Continuation<? super JsonElement> continuation);

    /** Subir un archivo (multipart). Los campos van como texto en la parte. */
    @Multipart
    @POST("api/aulaVirtual/files/subirArchivos")
    Object subirArchivo(
            @Part MultipartBody.Part archivo,
            @Part("IdPerson") RequestBody idPerson,
            @Part("url") RequestBody url,
            Continuation<? super ResponseBody> continuation);

    /** Entregar/actualizar una tarea. */
    @POST("api/aulaVirtual/tareas/responderActividad")
    Object responderActividad(@Body JsonObject body, Continuation<? super ResponseBody> continuation);

    /** Estado de entrega de una actividad para una persona. */
    @GET("api/aulaVirtual/tareas/getTareasActividad/{actividad}/{pers}")
    Object getEntrega(@Path("actividad") int actividad, @Path("pers") int pers, Continuation<? super TareaEntregaResponse> continuation);
}
