/*
 * Builds and posts every notification the app shows, and schedules deadline reminders for
 * activities. programar turns the ANTICIPOS table into one WorkManager job per enabled,
 * not-yet-sent lead time. Each job's unique name combines the activity id and the lead hours, and
 * each carries a tag with the activity id, so cancelar can drop them all at once. The reminder
 * posted by mostrarVencimiento uses the activity id as its notification id, so cancelar removes it
 * too. The other mostrar methods share one shape: check puedeNotificar, build on a channel made by
 * crearCanales, attach a tap intent from abrirApp, and post under a fixed or derived id, so a
 * newer notice of the same kind replaces the older one.
 */
package com.example.aulavirtualapp

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.personalizacion.Saludos
import com.example.aulavirtualapp.ui.AppHostActivity
import java.util.concurrent.TimeUnit

/**
 * Notificaciones de la app: canales, avisos de vencimiento programados con
 * WorkManager y avisos inmediatos (resumen, clases, notas, anuncios...).
 */
object Avisos {

    /**
     * One reminder lead time. bit is this entry's flag in ActividadEntity.avisado, so the bits
     * must stay distinct powers of two. horas goes into the unique work name and the
     * horasEfectivas lookup, so it must be distinct too. clave and porDefecto are read through
     * Ajustes.activo.
     */
    data class Anticipo(
        val bit: Int,
        val horas: Int,          // antes del vencimiento
        val clave: String,       // ajuste on/off
        val porDefecto: Boolean, // valor del ajuste si no se ha cambiado
    )

    // El aviso de 1 h está apagado por defecto.
    val ANTICIPOS = listOf(
        Anticipo(1, 24, "aviso_24h", true),
        Anticipo(2, 3, "aviso_3h", true),
        Anticipo(4, 1, "aviso_1h", false),
    )

    /**
     * Intent extra carrying the activity id. Both the tap intent from abrirApp and the broadcast
     * for the "Ya entregué" action use it.
     */
    const val EXTRA_ID = "actividad_id"

    /**
     * Fixed negative ids for notices that exist once at a time. Posting again with the same id
     * replaces the shown notice. Being negative, they cannot collide with positive activity ids
     * used by mostrarVencimiento.
     */
    private const val ID_RESUMEN = -100
    private const val ID_SESION = -101
    private const val ID_HUECO = -102
    private const val ID_NUEVAS = -103
    private const val ID_PRUEBA = -110

    // Canales "v3": los de versiones anteriores se borran en [crearCanales].
    const val CANAL_VENCE = "vencimientos_v3"
    const val CANAL_RESUMEN = "resumen_v3"
    const val CANAL_CLASES = "clases_v3"
    const val CANAL_CUENTA = "cuenta"
    /**
     * Once a channel exists, the system keeps its sound and importance, so changing those in
     * crearCanales needs a new channel id, with the old id added to this list so it gets deleted.
     */
    private val CANALES_ANTIGUOS = listOf(
        "vencimientos", "resumen", "clases",
        "vencimientos_v2", "resumen_v2", "clases_v2",
    )

    /**
     * Only deadline reminders join this group, so the system can bundle several of them together.
     */
    private const val GRUPO = "entregas"

    /**
     * Crea los canales con su sonido y borra los canales antiguos por nombre.
     */
    fun crearCanales(context: Context) {
        // Channels exist only from Android 8; on older versions the sound set on each builder with
        // setSound is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val mgr = context.getSystemService(NotificationManager::class.java)!!
        // Each delete is wrapped in runCatching so a failure on one old id does not stop channel
        // creation.
        CANALES_ANTIGUOS.forEach { runCatching { mgr.deleteNotificationChannel(it) } }
        val audio = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // All channels except the account one share the app's raw sound. On Android 8+ this
        // channel sound, not the builder's setSound, decides what plays.
        val soundUri = sonido(context)
        val vence = NotificationChannel(CANAL_VENCE, "Entregas por vencer", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "Avisos antes de que venza una tarea, evaluación o foro"
            setSound(soundUri, audio); enableVibration(true)
        }
        val resumen = NotificationChannel(CANAL_RESUMEN, "Resumen diario", NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = "Lo que vence hoy y mañana, cada mañana"
            setSound(soundUri, audio)
        }
        val clases = NotificationChannel(CANAL_CLASES, "Clases", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "Aviso unos minutos antes de cada clase"
            setSound(soundUri, audio); enableVibration(true)
        }
        val cuenta = NotificationChannel(CANAL_CUENTA, "Cuenta y sincronización", NotificationManager.IMPORTANCE_LOW).apply {
            description = "Avisos cuando tu sesión expira"
        }
        // Creating a channel that already exists only updates its name and description, so calling
        // this on every start or before a test notice is harmless.
        mgr.createNotificationChannels(listOf(vence, resumen, clases, cuenta))
    }

    /**
     * Anticipo efectivo: si el alumno suele dejar las entregas para el último
     * minuto ([ContextoLocal.sueleUltimoMinuto]), los anticipos de 1 h, 3 h y 24 h
     * se amplían a 2 h, 6 h y 36 h.
     */
    fun horasEfectivas(context: Context, anticipo: Int): Int {
        // The widening applies only when ContextoLocal reports the last-minute habit. Without it,
        // every lead time comes back unchanged.
        if (!ContextoLocal.sueleUltimoMinuto(context)) return anticipo
        // Only the three table values are widened. Example: 3 becomes 6; any other number, such as
        // 12, is returned as is.
        return when (anticipo) {
            1 -> 2
            3 -> 6
            24 -> 36
            else -> anticipo
        }
    }

    /**
     * Bits de los anticipos con al menos [horasAntes] horas. El mapeo horas → bit
     * sale de [ANTICIPOS]. Ej.: [horasAntes] = 3 → anticipos de 24 h y 3 h → 0b0011.
     */
    fun bitsDesde(horasAntes: Int): Int {
        // ORs together the bit of every entry whose lead time is at least horasAntes. With
        // horasAntes = 1 all three bits give 0b0111; with horasAntes = 25 none match and the
        // result is 0.
        var bits = 0
        for (a in ANTICIPOS) if (a.horas >= horasAntes) bits = bits or a.bit
        return bits
    }

    /**
     * Schedules, moves or cancels the WorkManager jobs of one activity; it can be called again at
     * any time. A delivered activity loses all its jobs and any shown reminder. A past deadline
     * returns without touching existing jobs.
     */
    fun programar(context: Context, a: ActividadEntity) {
        if (a.entregada) { cancelar(context, a.id); return }
        val ahora = System.currentTimeMillis()
        if (a.limiteMillis <= ahora) return

        val ajustes = Ajustes(context)
        val wm = WorkManager.getInstance(context)

        var yaDisparado = false
        // Lead times are walked from shortest to longest, so the window closest to the deadline is
        // the one allowed to fire when several have already opened. Example: deadline in 2 h with
        // the 1 h warning off. The 1 h job is cancelled. The 3 h trigger is 1 h in the past and
        // fires now. The 24 h one is also past, so it is cancelled.
        ANTICIPOS.sortedBy { it.horas }.forEach { antes ->
            val nombreUnico = "aviso-${a.id}-${antes.horas}"
            // A bit set in avisado means this lead time was already notified, so its job is
            // cancelled rather than re-enqueued.
            val enviado = (a.avisado and antes.bit) != 0

            // return@forEach only skips to the next lead time; the loop continues.
            if (!ajustes.activo(antes.clave, antes.porDefecto) || enviado) {
                wm.cancelUniqueWork(nombreUnico)
                return@forEach
            }

            // The trigger time uses the widened hours, but the unique name keeps the table hours,
            // so widening does not leave stale jobs under another name. Example: deadline at T, 24
            // h widened to 36 h, gives a trigger at T minus 129,600,000 ms.
            val disparo = a.limiteMillis - horasEfectivas(context, antes.horas) * 3_600_000L
            if (disparo <= ahora) {
                // Ya estás dentro de esta ventana: se avisa la más cercana solo una vez.
                if (yaDisparado) {
                    wm.cancelUniqueWork(nombreUnico)
                    return@forEach
                }
                yaDisparado = true
            }

            // A trigger already in the past becomes a zero delay, so that job runs right away.
            val delay = (disparo - ahora).coerceAtLeast(0L)
            val trabajo = OneTimeWorkRequestBuilder<AvisoWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf("id" to a.id, "horas" to antes.horas))
                .addTag("aviso-${a.id}")
                .build()

            // REPLACE swaps any pending job with the same name, which is how a changed deadline or
            // setting moves an existing reminder. The worker receives the activity id and the
            // table hours.
            wm.enqueueUniqueWork(nombreUnico, ExistingWorkPolicy.REPLACE, trabajo)
        }
    }

    /**
     * Cancels every reminder job carrying the activity's tag and removes its posted reminder,
     * whose notification id is the activity id.
     */
    fun cancelar(context: Context, actividadId: Int) {
        val wm = WorkManager.getInstance(context)
        wm.cancelAllWorkByTag("aviso-$actividadId")
        NotificationManagerCompat.from(context).cancel(actividadId)
    }

    /** Vuelve a programar los avisos de todas las actividades pendientes. */
    suspend fun reprogramarTodo(app: App) {
        // pendientesAhora gets the current time, and each result passes through programar.
        // Activities outside that query keep whatever jobs they already have.
        app.db.actividadDao().pendientesAhora(System.currentTimeMillis()).forEach { programar(app, it) }
    }

    fun puedeNotificar(context: Context): Boolean {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older versions
        // count it as granted. The user can still block notifications at app level, which
        // areNotificationsEnabled catches.
        val permiso = Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        return permiso && NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun mostrarVencimiento(context: Context, a: ActividadEntity) {
        if (!puedeNotificar(context)) return
        val ahora = System.currentTimeMillis()
        val fecha = Formato.minuscula(Formato.cuando(a.limiteMillis, ahora))
        val restante = Formato.restanteLargo(a.limiteMillis, ahora)

        // The activity id is the request code, so each reminder's button gets its own broadcast.
        // FLAG_UPDATE_CURRENT refreshes the extra when the same activity is notified again.
        val marcar = PendingIntent.getBroadcast(
            context, a.id,
            Intent(context, AccionReceiver::class.java)
                .setAction("com.example.aulavirtualapp.MARCAR_ENTREGADA")
                .putExtra(EXTRA_ID, a.id),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Opens a web page in the browser. It shares the request code with the tap intent, but the
        // two intents have different actions and targets, so they stay separate PendingIntents.
        val abrirSigeun = PendingIntent.getActivity(
            context, a.id,
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://sigeun.unam.edu.pe/modulos/modaulavirtual/")),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // Shows the deadline both as a date phrase and as time remaining, both computed from the
        // same ahora so they agree. The large icon uses the alert mascot.
        val n = NotificationCompat.Builder(context, CANAL_VENCE)
            .setSound(sonido(context))
            .setSmallIcon(R.drawable.ic_notif)
            .setLargeIcon(mascotaGrande(context, alerta = true))
            .setColor(context.getColor(R.color.mewni_verde))
            .setContentTitle(Saludos.avisoVencimiento(nombre(context), restante, a.cursoNombre))
            .setContentText("${a.titulo} · vence $fecha")
            .setSubText(TipoUi.nombre(a.tipoId))
            .setStyle(NotificationCompat.BigTextStyle().bigText("${a.titulo}\nVence $fecha (faltan $restante)"))
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(abrirApp(context, a.id))
            .addAction(NotificationCompat.Action(0, "Ya entregué", marcar))
            .addAction(NotificationCompat.Action(0, "Abrir SIGEUN", abrirSigeun))
            .setGroup(GRUPO)
            .setAutoCancel(true)
            .build()

        // Posting under the activity id replaces any earlier reminder for the same activity. For
        // example, the 3 h reminder replaces the 24 h one still on screen.
        NotificationManagerCompat.from(context).notify(a.id, n)
    }

    /**
     * Resumen del día: lo que vence hoy y mañana y las clases de hoy. El título
     * lleva el saludo y lo más urgente; el expandido lista clases, entregas de hoy
     * y de mañana, con la línea resumen al pie.
     */
    fun mostrarResumen(
        context: Context,
        hoy: List<ActividadEntity>,
        manana: List<ActividadEntity>,
        semana: Int,
        clases: List<ClaseEntity>,
    ) {
        if (!puedeNotificar(context)) return

        // Picks the most urgent headline in this order: today's deliveries, tomorrow's, today's
        // classes, then free. Example: hoy empty, manana with 2 items gives "Mañana: 2 por
        // entregar".
        val entregas = when {
            hoy.isNotEmpty() -> "Hoy: ${hoy.size} por entregar"
            manana.isNotEmpty() -> "Mañana: ${manana.size} por entregar"
            clases.isNotEmpty() -> "Hoy tienes ${clases.size} clase${if (clases.size > 1) "s" else ""}"
            else -> "Hoy y mañana estás libre"
        }

        // Línea resumen: primera clase del día y entregas de los próximos 7 días.
        val partes = buildList {
            // Uses the first element of clases as the first class, so the caller's list order
            // decides which time appears. After joining, replaceFirstChar capitalises a line that
            // starts with "nada...".
            if (clases.isNotEmpty()) add("Primera clase ${Horario.hhmm(clases.first().inicioMin)}")
            add(
                when (semana) {
                    0 -> "nada por entregar esta semana"
                    1 -> "1 entrega en 7 días"
                    else -> "$semana entregas en 7 días"
                },
            )
        }.joinToString(" · ").replaceFirstChar { it.uppercase() }

        // The expanded view shows at most 3 classes, 4 deliveries for today and 4 for tomorrow, so
        // 11 lines at most. Extra items are dropped silently.
        val expandido = NotificationCompat.InboxStyle().apply<NotificationCompat.InboxStyle> {
            setBigContentTitle(entregas)
            clases.take(3).forEach { addLine("${Horario.hhmm(it.inicioMin)} · ${it.curso}") }
            // Hoy primero arriba (urgente), mañana debajo; cada fecha con su hora.
            hoy.take(4).forEach { addLine("Hoy ${Formato.hora(it.limiteMillis)} · ${it.titulo}") }
            manana.take(4).forEach { addLine("Mañana ${Formato.hora(it.limiteMillis)} · ${it.titulo}") }
            setSummaryText(partes)
        }

        // El saludo va antes de la cuenta, con el nombre si es válido.
        val saludo = Saludos.nombreValido(nombre(context)).let {
            // Without a valid name the greeting keeps the sun and separator, so the title still
            // reads as greeting plus headline.
            if (it != null) "Buenos días, $it ☀️ · " else "Buenos días ☀️ · "
        }
        // Nada pendiente hoy ni mañana: mascota de éxito.
        val todoListo = hoy.isEmpty() && manana.isEmpty()

        val n = NotificationCompat.Builder(context, CANAL_RESUMEN)
            .setSound(sonido(context))
            .setSmallIcon(R.drawable.ic_notif)
            .setColor(context.getColor(R.color.mewni_verde))
            .setLargeIcon(mascotaGrande(context, alerta = false, exito = todoListo))
            .setContentTitle(saludo + entregas)
            .setContentText(partes)
            .setStyle(expandido)
            .setContentIntent(abrirApp(context, null))
            .setAutoCancel(true)
            .build()

        // The fixed id means each day's summary replaces the previous one instead of stacking.
        NotificationManagerCompat.from(context).notify(ID_RESUMEN, n)
    }

    /**
     * Aviso de actividades nuevas. Si es una sola, tocarlo abre esa actividad.
     */
    fun mostrarTareasNuevas(context: Context, items: List<ActividadEntity>) {
        // An empty list posts nothing. One item puts its course in the title and makes a tap open
        // that activity; several items only give a count.
        if (!puedeNotificar(context) || items.isEmpty()) return
        val titulo = if (items.size == 1) "🆕 Nueva actividad en ${items[0].cursoNombre}"
        else "🆕 ${items.size} actividades nuevas"
        // One bullet per activity with its short due day. The expanded text is cut at 800
        // characters, which may cut a line midway.
        val cuerpo = items.joinToString("\n") { "• " + it.titulo + " · " + Formato.diaCorto(it.limiteMillis) }
        val n = NotificationCompat.Builder(context, CANAL_VENCE)
            .setSound(sonido(context))
            .setSmallIcon(R.drawable.ic_notif)
            .setColor(context.getColor(R.color.mewni_verde))
            .setContentTitle(titulo)
            .setContentText(items.first().titulo)
            .setStyle(NotificationCompat.BigTextStyle().bigText(cuerpo.take(800)))
            .setContentIntent(abrirApp(context, if (items.size == 1) items[0].id else null))
            .setAutoCancel(true)
            .build()
        // A fixed id, so a later batch of new activities replaces the earlier notice rather than
        // adding to it.
        NotificationManagerCompat.from(context).notify(ID_NUEVAS, n)
    }

    /**
     * Aviso de una nota nueva. Con 10.5 o más el título lleva 🎉; si no, 📝.
     */
    fun mostrarNota(context: Context, nota: NotaEntity) {
        // A grade with no value posts nothing. This check runs before the permission check.
        val valor = nota.nota ?: return
        if (!puedeNotificar(context)) return
        // The threshold is inclusive. Example: 10.5 gets 🎉, 10.4 gets 📝.
        val buena = valor >= 10.5
        val n = NotificationCompat.Builder(context, CANAL_RESUMEN)
            .setSound(sonido(context))
            .setSmallIcon(R.drawable.ic_notif)
            .setColor(context.getColor(R.color.mewni_verde))
            .setContentTitle(
                (if (buena) "🎉" else "📝") +
                    " Nueva nota en ${nota.cursoNombre}: ${Notas.f1(valor)}",
            )
            .setContentText(nota.titulo)
            .setContentIntent(abrirApp(context, null))
            .setAutoCancel(true)
            .build()
        // Maps the activity to an id in its own negative range, so grades of different activities
        // stack and a regrade replaces its own notice. Example: actividadId 123456 gives 123456 %
        // 100000 = 23456, so the id is -223456.
        NotificationManagerCompat.from(context).notify(-200_000 - nota.actividadId % 100000, n)
    }

    /**
     * Aviso de prueba para escuchar el sonido. Usa el mismo canal que los
     * vencimientos, así que si esto suena, esos también.
     */
    fun mostrarPrueba(context: Context): Boolean {
        if (!puedeNotificar(context)) return false
        // Channels are created first so the test plays even if they were never set up. It posts on
        // the deadline channel, so it plays what real reminders will play.
        crearCanales(context)
        val n = NotificationCompat.Builder(context, CANAL_VENCE)
            .setSound(sonido(context))
            .setSmallIcon(R.drawable.ic_notif)
            .setColor(context.getColor(R.color.mewni_verde))
            .setContentTitle("Así suenan tus avisos")
            .setContentText("Cuando algo esté por vencer, Mewni te avisará con este sonido.")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(ID_PRUEBA, n)
        return true
    }

    /**
     * Avisa que la sesión expiró; tocarla abre la app para entrar de nuevo.
     */
    fun mostrarSesionExpirada(context: Context) {
        if (!puedeNotificar(context)) return
        // The request code ID_SESION keeps this PendingIntent apart from abrirApp's, which use 0
        // or an activity id.
        val abrir = PendingIntent.getActivity(
            context, ID_SESION,
            android.content.Intent(context, AppHostActivity::class.java)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Posted on the low-importance account channel with no sound set, so it arrives quietly.
        val n = NotificationCompat.Builder(context, CANAL_CUENTA)
            .setSmallIcon(R.drawable.ic_notif)
            .setColor(context.getColor(R.color.mewni_verde))
            .setContentTitle("Tu sesión expiró")
            .setContentText("Entra de nuevo para seguir actualizando. Tus avisos siguen activos.")
            .setContentIntent(abrir)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(ID_SESION, n)
    }

    /**
     * Propone avanzar una actividad en un rato libre de [faltaMillis], opcionalmente
     * antes de la clase [curso].
     */
    fun mostrarHueco(context: Context, a: ActividadEntity, faltaMillis: Long, curso: String) {
        if (!puedeNotificar(context)) return
        // Turns the free span into a point in time from now, and formats it as a duration text for
        // the title.
        val tiempo = Formato.restanteLargo(System.currentTimeMillis() + faltaMillis)
        // An empty course name drops the "antes de" clause, so the title ends after "libres".
        val con = if (curso.isNotEmpty()) " antes de $curso" else ""
        // Uses the summary channel and a fixed id, so only the latest free-time suggestion is
        // shown.
        val n = NotificationCompat.Builder(context, CANAL_RESUMEN)
            .setSound(sonido(context))
            .setSmallIcon(R.drawable.ic_notif)
            .setColor(context.getColor(R.color.mewni_verde))
            .setContentTitle("Tienes $tiempo libres$con")
            .setContentText("Buen momento para avanzar «${a.titulo}»")
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    "Buen momento para avanzar «${a.titulo}» (${a.cursoNombre}). " +
                        "Vence ${Formato.minuscula(Formato.cuando(a.limiteMillis))}.",
                ),
            )
            .setContentIntent(abrirApp(context, a.id))
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(ID_HUECO, n)
    }

    /**
     * Aviso un rato antes de una clase.
     *
     * @param [antesMillis] hora de inicio de la clase; el título cuenta los minutos
     *   que faltan de verdad (al menos 1).
     */
    fun mostrarClase(context: Context, c: ClaseEntity, antesMillis: Long) {
        if (!puedeNotificar(context)) return
        // Integer division rounds down, and the result is at least 1. Example: 4.9 minutes before
        // the start shows "En 4 min". A start already reached shows "En 1 min".
        val min = ((antesMillis - System.currentTimeMillis()) / 60_000).coerceAtLeast(1)
        // Uses the clases channel and the clase icon. The colour comes from Horario.color for the
        // class code.
        val n = NotificationCompat.Builder(context, CANAL_CLASES)
            .setSound(sonido(context))
            .setSmallIcon(R.drawable.ic_notif_clase)
            .setColor(Horario.color(c.codigo))
            .setContentTitle("En $min min: ${c.curso}")
            .setContentText("${c.rango} · ${c.ambiente}")
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(abrirApp(context, null))
            // Se descarta sola media hora después del inicio de la clase.
            .setTimeoutAfter(antesMillis + 30 * 60_000L - System.currentTimeMillis())
            .setAutoCancel(true)
            .build()
        // The id comes from the class id's hashCode, so a later notice for the same class replaces
        // the earlier one.
        NotificationManagerCompat.from(context).notify(c.id.hashCode(), n)
    }

    /**
     * Aviso de un anuncio nuevo de un curso, con el texto del anuncio sin HTML.
     */
    fun mostrarAnuncio(context: Context, a: AnuncioEntity) {
        if (!puedeNotificar(context)) return
        // Converts the announcement HTML to plain text and trims surrounding whitespace. The
        // expanded view is then cut at 600 characters.
        val texto = android.text.Html.fromHtml(a.html, android.text.Html.FROM_HTML_MODE_COMPACT)
            .toString().trim()
        val n = NotificationCompat.Builder(context, CANAL_RESUMEN)
            .setSound(sonido(context))
            .setSmallIcon(R.drawable.ic_notif)
            .setColor(context.getColor(R.color.mewni_verde))
            .setContentTitle("📢 Anuncio en ${a.cursoNombre}")
            .setContentText(texto)
            .setStyle(NotificationCompat.BigTextStyle().bigText(texto.take(600)))
            .setContentIntent(abrirApp(context, null))
            .setAutoCancel(true)
            .build()
        // Same scheme as grades, in its own range. Example: announcement id 7 gives notification
        // id -300007.
        NotificationManagerCompat.from(context).notify(-300_000 - a.id % 100000, n)
    }

    /**
     * Nombre para mostrar de la sesión, o null si no hay o falla.
     */
    private fun nombre(context: Context): String? =
        runCatching { (context.applicationContext as? com.example.aulavirtualapp.App)?.session?.nombreParaMostrar() }.getOrNull()

    /**
     * Builds an android.resource URI from the package name and the raw resource id, so it points
     * at the sound bundled in the app.
     */
    fun sonido(context: Context): Uri =
        Uri.parse("android.resource://${context.packageName}/${R.raw.mewni_drop}")

    /** Tocar la notificación abre la app; con [actividadId], la lleva como extra. */
    private fun abrirApp(context: Context, actividadId: Int?): PendingIntent {
        // CLEAR_TOP with SINGLE_TOP brings back a running AppHostActivity and sends it the new
        // intent instead of stacking another copy. NEW_TASK is needed to start it from outside an
        // activity.
        val intent = Intent(context, AppHostActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (actividadId != null) putExtra(EXTRA_ID, actividadId)
        }
        // The request code is the activity id, or 0 when there is none. Notices for different
        // activities therefore keep their own extra, while all generic notices share one
        // PendingIntent.
        return PendingIntent.getActivity(
            context, actividadId ?: 0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Icono grande con la mascota: de alerta, de éxito o normal. Null si no se
     * puede decodificar.
     */
    private fun mascotaGrande(context: Context, alerta: Boolean, exito: Boolean = false): Bitmap? =
        runCatching {
            // alerta wins over exito. Passing both gives the alert mascot.
            val id = when {
                alerta -> R.drawable.mascota_alerta
                exito -> R.drawable.mascota_exito
                else -> R.drawable.mascota_normal
            }
            // Decoding runs inside runCatching, so a failure gives a null icon and the notice is
            // posted without one.
            BitmapFactory.decodeResource(context.resources, id)
        }.getOrNull()
}
