/*
 * Holds a single diagnostic state as an immutable data class in which every property has a
 * default. Diagnostico() therefore yields a null uid, version "2.3.0", esquema 1, empty lists,
 * both flags false and no ResumenAdmin. The generated copy can change selected fields, and
 * equality compares every property.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.data.repository.ResumenAdmin

data class Diagnostico(val uid: String? = null,
                       val idPrivado: String = "",
                       val version: String = "2.3.0",
                       val esquema: Int = 1,
                       val fuenteNombre: String? = null,
                       val fuentePerfil: String? = null,
                       val perfil: List<String> = emptyList(),
                       val pendiente: List<String> = emptyList(),
                       val envios: List<ContextoLocal.Envio> = emptyList(),
                       val candidatosCarrera: List<String> = emptyList(),
                       val consentimientos: List<String> = emptyList(),
                       val flags: List<String> = emptyList(),
                       val esAdmin: Boolean = false,
                       val admin: ResumenAdmin? = null,
                       val cargandoAdmin: Boolean = false)
