/*
 * Delegates schedule synchronization for the given cycle to the repository.
 */
package com.example.aulavirtualapp

private suspend fun sincronizarHorarioInterno(
    repo: Repo,
    info: InfoCredencial,
    ciclo: Int
) {
    repo.sincronizarHorario(info, ciclo)
}
