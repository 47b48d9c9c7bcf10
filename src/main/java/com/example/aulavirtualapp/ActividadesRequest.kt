package com.example.aulavirtualapp

/**
 * Modelo de solicitud para obtener actividades.
 */
data class ActividadesRequest(

    /**
     * Identificador numérico usado para consultar las actividades.
     */
    val iSecuActId: Int,

    /**
     * Código enviado al servidor junto con la solicitud.
     */
    val code: String,

    /**
     * Identificador numérico de la persona.
     */
    val pers: Int
)
