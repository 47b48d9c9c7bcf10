package com.example.aulavirtualapp

// Cambia el estado de la actividad, vuelve a programar su aviso con los
// datos guardados y refresca el widget.
internal suspend fun MainActivity.marcarEntregadaCoroutine(dao: ActividadDao, a: ActividadEntity) {
    // 1) cambiar estado en el DAO
    dao.marcarEntregada(a.id, false)
    // 2) reprogramar el aviso con la actividad recién leída
    val actualizada = dao.porId(a.id)
    // Uses the row read back after the update; if it no longer exists, no reminder is scheduled.
    actualizada?.let { Avisos.programar(app, it) }
    // 3) actualizar el widget
    Widget.actualizar(app)
}
