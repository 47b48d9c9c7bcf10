package com.example.aulavirtualapp.ui.viewmodel

import com.example.aulavirtualapp.core.personalizacion.Saludos
import com.example.aulavirtualapp.domain.model.B2BAd
import com.example.aulavirtualapp.domain.model.Clase
import com.example.aulavirtualapp.domain.model.EstadoSync
import com.example.aulavirtualapp.domain.model.NotaCurso
import com.example.aulavirtualapp.domain.model.RecordAcademico
import com.example.aulavirtualapp.domain.model.Tarea

/**
 * Estado completo del inicio.
 */
data class DashboardData(
    val saludo: String,
    val fechaHoy: String,
    val usuario: String?,
    val pendientes: List<Tarea>,
    val hoy: List<Tarea>,
    val manana: List<Tarea>,
    val urgentes: Int,
    val pronto: Int,
    val conTiempo: Int,
    val entregadasSemana: Int,
    val totalSemana: Int,
    val racha: Int,
    val proximaClase: ClaseProxima?,
    val clasesHoy: List<Clase>,          // clases de hoy
    val record: RecordAcademico?,
    val notasCursos: List<NotaCurso>,
    val sync: EstadoSync,                // estado de sincronización
    val ultimaSync: Long,
    val patrocinadores: List<B2BAd>,
    val usuariosActivos: Long?,
    val perfil: PerfilNombre = PerfilNombre(),
    val clasesManana: List<Clase> = emptyList(), // clases del día siguiente
    val foco: Saludos.Foco? = null,
)
