package com.example.aulavirtualapp

import com.google.gson.annotations.SerializedName

data class ActividadDto(
    // ID único de la actividad
    @SerializedName("iActividadesId")
    val id: Int,

    // Nombre o título de la actividad
    @SerializedName("cActividadesTitulo")
    val titulo: String,

    // Descripción en HTML
    @SerializedName("cActividadesDsc")
    val descripcionHtml: String?,

    // Fecha límite de entrega
    @SerializedName("dActividadesEntrega")
    val entrega: String?,

    // Fecha de fin de la actividad
    @SerializedName("dActividadesFin")
    val fin: String?,

    // Estado general de la actividad
    @SerializedName("cEstadoActividad")
    val estado: String?,

    // Estado de entrega por parte del estudiante
    @SerializedName("cEstadoActividadEstud")
    val estadoEstudiante: String?,

    // Descripción o texto del tipo de actividad
    @SerializedName("cTiposActividadesDsc")
    val tipo: String?,

    // Identificador numérico del tipo de actividad
    @SerializedName("iTiposActividadesId")
    val tipoId: Int?,

    // ID del curso al que pertenece
    @SerializedName("iCurricCursoId")
    val cursoId: Int?
)
