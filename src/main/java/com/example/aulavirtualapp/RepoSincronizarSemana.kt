package com.example.aulavirtualapp

import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Semaphore
import retrofit2.HttpException

/**
 * Sincroniza UNA semana de un curso: trae sus actividades (vía
 * [obtenerActividadesSemana]) y las anota con [Materiales.anotar]. Tolera
 * fallos por semana (cuenta en [semanasConError]) sin abortar el resto;
 * propaga el 401. Devuelve las actividades de la semana (o vacío si falló con
 * error tolerado).
 */
internal suspend fun Repo.sincronizarSemana(
    limite: Semaphore,
    client: SigeunScraperClient,
    tema: TemaDto,
    curso: CursoDto,
    pers: Int,
    actual: Int,
    semanasConError: AtomicInteger,
): List<ActividadDto> {
    return try {
        // The permit is taken inside each attempt, so it stays free between retries.
        val actividades = conReintento {
            obtenerActividadesSemana(limite, client, tema, curso, pers)
        }
        // Número de semana del tema (0 si no es numérico).
        val semanaN = tema.semana.toIntOrNull() ?: 0
        for (a in actividades) {
            // Un fallo anotando UNA actividad no debe tumbar la sync entera:
            // se ignora y se sigue con las demás.
            try {
                // A non-numeric week is annotated as week 0.
                Materiales.anotar(app, curso.codigo.trim(), Horario.bonito(curso.nombre), semanaN, actual, a)
            } catch (t: Throwable) {
            }
        }
        actividades
    } catch (e: HttpException) {
        // 401: se propaga al llamador; otros errores se cuentan y la semana queda vacía.
        if (e.code() == 401) throw e
        // Atomic because sibling weeks run concurrently and share this counter.
        semanasConError.incrementAndGet(); emptyList()
    } catch (e: IOException) {
        // An IOException that escapes the retry is also counted and yields an empty week.
        semanasConError.incrementAndGet(); emptyList()
    }
}
