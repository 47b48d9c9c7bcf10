/*
 * Hosts the main screen: a bottom-navigation shell over five panels (pending list, calendar,
 * schedule, grades, material) plus a "today" hero block, the next-class card, a free-slot
 * suggestion card and a seven-day load strip. `observar` combines the activity and class tables
 * from the database, the type filter and a one-minute clock into one flow, stores the results in
 * `clases` and `vigentes`, and repaints every block from those two lists on each emission.
 * `sincronizar` pulls fresh data through `Repo`, guarded by `sincronizando`, and the skeleton,
 * empty state and toolbar subtitle read that flag. Marking an activity as delivered can start from
 * the detail sheet or a swipe on a row, and both routes end in `marcarEntregada`.
 */
package com.example.aulavirtualapp

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.format.DateUtils
import android.view.HapticFeedbackConstants
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import unnamed.pl
import java.io.IOException
import java.util.Calendar
import java.util.Locale

class MainActivity : pl() {

    /**
     * Casts on every read, so it needs the manifest to declare `App` as the application class.
     */
    internal val app get() = application as App

    // Vistas y UI de cada pestaña: `lateinit` porque onCreate manda a LoginActivity
    // si no hay sesión antes de asignarlas.
    internal lateinit var toolbar: MaterialToolbar
    /**
     * The thin bar shown while `sincronizar` runs; the swipe spinner is only for pull-to-refresh.
     */
    private lateinit var cargando: LinearProgressIndicator
    private lateinit var nav: BottomNavigationView
    private lateinit var swipe: SwipeRefreshLayout
    internal lateinit var recycler: RecyclerView
    private lateinit var vacio: View
    private lateinit var esqueleto: View
    private lateinit var tvVacioTitulo: TextView
    private lateinit var tvVacioSub: TextView
    private lateinit var panelLista: View
    private lateinit var panelCalendario: View
    private lateinit var panelHorario: View
    private lateinit var panelNotas: View
    private lateinit var panelMaterial: View
    private lateinit var chips: ChipGroup

    // Tarjeta de la próxima clase.
    private lateinit var cardClase: View

    // Hero "hoy".
    private lateinit var tvSaludo: TextView
    private lateinit var tvResumen: TextView
    private lateinit var tvFechaHoy: TextView
    private lateinit var anillo: CircularProgressIndicator
    private lateinit var tvPorcentaje: TextView
    private lateinit var tvAnilloSub: TextView
    private lateinit var tvNRojo: TextView
    private lateinit var tvNAmarillo: TextView
    private lateinit var tvNVerde: TextView

    /**
     * The four panel controllers are built in onCreate from their panel views, and other code may
     * reach them through these public fields.
     */
    lateinit var calendario: CalendarioUi
    lateinit var materialesUi: MaterialesUi
    lateinit var notasUi: NotasUi
    lateinit var horario: HorarioUi

    /**
     * Re-entry guard for `sincronizar`. The subtitle and skeleton logic also read it, so it must
     * stay true until the `finally` block resets it.
     */
    private var sincronizando = false
    /**
     * Per-course progress text from the sync callback; null means the generic "Actualizando…"
     * subtitle is shown.
     */
    private var progresoSync: String? = null
    /**
     * Kept so the infinite pulse can be cancelled when the skeleton hides.
     */
    private var pulsoEsqueleto: ObjectAnimator? = null
    /**
     * Only ever moves from false to true, via a non-empty database emission or a recorded last
     * sync.
     */
    var hayDatos = false  // ¿hubo una carga buena alguna vez? gobierna el esqueleto

    // --- datos ---
    var anuncios: List<AnuncioEntity> = emptyList()  // los muestra la campana
    /**
     * Wall-clock time of the last onStop; 0 means the activity has not been stopped since
     * creation, so no lock is requested.
     */
    private var enSegundoPlanoDesde = 0L
    /**
     * The adapter is the source for the swipe callback's `filaEn` lookups and for `itemCount` in
     * the empty-state checks.
     */
    val filasAdapter = ActividadAdapter { abrirDetalle(it) }
    /**
     * Callback for deliveries made through `EntregaUi`: a new badge from `Logros` replaces the
     * plain confirmation snackbar.
     */
    private val entregaUi = EntregaUi(this) { a ->
        val insignia = Logros.registrarEntrega(this, a)
        if (insignia != null) {
            celebrar(insignia)
        } else {
            mensaje("Entregaste «${a.titulo}» desde la app")
        }
    }
    /**
     * Collected inside `combine`, so each new value rebuilds the list right away. The codes match
     * `tipoId` and the chip counters.
     */
    val filtro = MutableStateFlow<Int?>(null)  // null = todo; 1 tarea; 2 evaluación; 4 foro
    /**
     * Keeps the last non-empty activity list, so the weekly ring is not zeroed when an emission
     * arrives empty.
     */
    private var todasCache: List<ActividadEntity> = emptyList()

    // Últimas clases y pendientes observados: los usan el hero, la tarjeta de
    // clase, la semana y el hueco libre.
    var clases: List<ClaseEntity> = emptyList()
    /**
     * Holds only the activities with `entregada == false`. The hero, chips, week strip, free-slot
     * card and empty state all count from this list, not from the full list.
     */
    var vigentes: List<ActividadEntity> = emptyList()
    /**
     * When false, the next emission replays the RecyclerView layout animation. Changing the chip
     * filter resets it.
     */
    var listaAnimada = false  // la animación de entrada del listado ya corrió

    // --- permiso de notificaciones (Android 13+) ---
    // Si se deniega, se ofrece ir a Ajustes para activarlo.
    private val pedirPermiso = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { concedido ->
        if (!concedido) {
            // Only a denial is handled; a grant needs no feedback.
            mensaje("Sin permiso no recibirás avisos", "Activar") {
                abrirAjustesNotificaciones()
            }
        }
    }

    /**
     * The per-app notification settings screen exists only from API 26, so older devices open the
     * app details page instead.
     */
    private fun abrirAjustesNotificaciones() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null),
            )
        }
        startActivity(intent)
    }

    /**
     * The session check runs before setContentView, so a logged-out user never inflates this
     * layout and every lateinit view stays unassigned.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (app.session.usuario() == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_main)

        // Runtime permission for notifications exists only from API 33. Below that nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            pedirPermiso.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        toolbar = findViewById(R.id.toolbar)
        cargando = findViewById(R.id.cargando)
        nav = findViewById(R.id.nav)
        swipe = findViewById(R.id.swipe)
        recycler = findViewById(R.id.recycler)
        vacio = findViewById(R.id.vacio)
        esqueleto = findViewById(R.id.esqueleto)
        tvVacioTitulo = findViewById(R.id.tvVacioTitulo)
        tvVacioSub = findViewById(R.id.tvVacioSub)
        panelLista = findViewById(R.id.panelLista)
        panelCalendario = findViewById(R.id.panelCalendario)
        panelHorario = findViewById(R.id.panelHorario)
        panelNotas = findViewById(R.id.panelNotas)
        panelMaterial = findViewById(R.id.panelMaterial)
        chips = findViewById(R.id.chips)
        cardClase = findViewById(R.id.cardClase)
        tvSaludo = findViewById(R.id.tvSaludo)
        tvResumen = findViewById(R.id.tvResumen)
        tvFechaHoy = findViewById(R.id.tvFechaHoy)
        anillo = findViewById(R.id.anillo)
        tvPorcentaje = findViewById(R.id.tvPorcentaje)
        tvAnilloSub = findViewById(R.id.tvAnilloSub)
        tvNRojo = findViewById(R.id.tvNRojo)
        tvNAmarillo = findViewById(R.id.tvNAmarillo)
        tvNVerde = findViewById(R.id.tvNVerde)

        // The menu listener is set on the toolbar directly, not through the activity options menu.
        toolbar.title = "Mewni"
        toolbar.inflateMenu(R.menu.menu_main)
        toolbar.setOnMenuItemClickListener { onCreateMenuAccion(it) }

        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = filasAdapter
        (recycler.itemAnimator as? DefaultItemAnimator)?.apply {
            // Change animations are off so rebinding a row in place does not cross-fade. Add,
            // remove and move keep explicit durations.
            supportsChangeAnimations = false
            addDuration = 220
            removeDuration = 220
            moveDuration = 280
        }

        // La foto del hero se desplaza más lento que la barra al subir (parallax).
        val foto = findViewById<View>(R.id.ivHero)
        // The offset is 0 when fully expanded and grows negative as the bar collapses. At offset
        // -100 px the photo moves down 45 px, so it appears to scroll at 55% of the bar's speed.
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, offset ->
                foto.translationY = -offset * 0.45f
            }
        )
        // Rows can be swiped either way to mark them delivered. Headers are excluded in
        // `getSwipeDirs`.
        ItemTouchHelper(DeslizarParaEntregar()).attachToRecyclerView(recycler)

        swipe.setColorSchemeColors(getColor(R.color.marca))
        // Pull-to-refresh counts as a manual sync, so a success also shows a confirmation.
        swipe.setOnRefreshListener { sincronizar(manual = true) }

        // Tapping a day in the calendar opens the same detail sheet as a row in the list.
        calendario = CalendarioUi(panelCalendario) { abrirDetalle(it) }
        horario = HorarioUi(panelHorario)
        notasUi = NotasUi(panelNotas)
        materialesUi = MaterialesUi(this, panelMaterial) { mensaje(it) }

        cardClase.setOnClickListener { nav.selectedItemId = R.id.nav_horario }
        // The streak label in the hero opens the achievements dialog.
        findViewById<View>(R.id.tvRacha).setOnClickListener { mostrarLogros() }

        nav.setOnItemSelectedListener { onNavSelected(it) }

        // Only the first checked id is used, which assumes single selection. With no chip checked
        // the filter falls to null, which shows everything.
        chips.setOnCheckedStateChangeListener { _, ids ->
            val id = ids.firstOrNull()
            filtro.value = when (id) {
                R.id.chipTareas -> 1
                R.id.chipEvaluaciones -> 2
                R.id.chipForos -> 4
                else -> null
            }
            // Resetting this makes the next list emission replay the entry animation for the
            // filtered rows.
            listaAnimada = false
        }

        // Runs before `observar` starts, so the hero is already faded out when the first data
        // arrives.
        animarEntrada()
        observar()

        // The unlock request runs only on a fresh start. After a rotation it comes from onStart
        // once the app has been in the background long enough.
        if (bundle == null) Bloqueo.pedir(this)
        // Solo en la primera creación: tras una rotación el intent sigue igual.
        if (bundle == null) manejarIntent(intent)
    }

    /**
     * A relaunch while the activity is alive still routes tab and activity extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        manejarIntent(intent)
    }

    /**
     * The initialization check is needed because onStart still runs after onCreate has called
     * finish() for a missing session.
     */
    override fun onStart() {
        super.onStart()
        // Sin toolbar, onCreate redirigió al login y no hay nada que refrescar.
        if (::toolbar.isInitialized) {
            // Requires more than 3 minutes (180 000 ms) since onStop before asking for the unlock
            // again.
            if (enSegundoPlanoDesde > 0L &&
                System.currentTimeMillis() - enSegundoPlanoDesde > 180_000L
            ) {
                Bloqueo.pedir(this)
            }
            // An automatic sync starts when the last one is older than 10 minutes. A `ultimaSync`
            // of 0 always passes this check, so a first start syncs.
            if (System.currentTimeMillis() - Ajustes(this).ultimaSync >
                SYNC_AUTOMATICA_MIN * 60_000L
            ) sincronizar(manual = false)
        }
    }

    /**
     * Only records the time; the lock check happens on the next onStart.
     */
    override fun onStop() {
        super.onStop()
        enSegundoPlanoDesde = System.currentTimeMillis()
    }

    // --- navegación ---

    private fun onNavSelected(item: MenuItem): Boolean {
        // Returning false for unknown ids tells the navigation view not to select that item.
        when (item.itemId) {
            R.id.nav_pendientes -> mostrar(panelLista, "Mewni")
            R.id.nav_calendario -> mostrar(panelCalendario, "Calendario")
            R.id.nav_horario -> mostrar(panelHorario, "Mi horario")
            R.id.nav_notas -> mostrar(panelNotas, "Mis notas")
            R.id.nav_material -> mostrar(panelMaterial, "Material de clase")
            else -> return false
        }
        return true
    }

    /**
     * Handles the toolbar actions. Settings is the only one that leaves this activity without a
     * dialog or sheet.
     */
    private fun onCreateMenuAccion(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.accion_anuncios -> AnunciosSheet.mostrar(this, anuncios)
            R.id.accion_sincronizar -> sincronizar(manual = true)
            R.id.accion_ajustes -> startActivity(Intent(this, AjustesActivity::class.java))
            R.id.accion_cerrar -> confirmarCierre()
            else -> return false
        }
        return true
    }

    /**
     * Switches the visible panel with a short cross-fade and sets the toolbar title to match.
     */
    private fun mostrar(panel: View, titulo: String) {
        // Selecting the tab that is already shown is a no-op, and the title is left unchanged.
        if (panel.visibility == View.VISIBLE) return
        toolbar.title = titulo
        // At most one panel is expected to be visible. The first visible one found is the one
        // faded out.
        val actual = listOf(panelLista, panelCalendario, panelHorario, panelNotas, panelMaterial)
            .firstOrNull { it.visibility == View.VISIBLE }
        // If no panel is visible yet, the new one is shown with no animation.
        if (actual == null) {
            panel.visibility = View.VISIBLE
            return
        }
        // The panels never overlap: the current panel fades out in 120 ms and goes GONE before the
        // new one starts 24 px lower and slides up while fading in over 220 ms.
        actual.animate().alpha(0f).setDuration(120L).withEndAction {
            actual.visibility = View.GONE
            panel.alpha = 0f
            panel.translationY = 24f
            panel.visibility = View.VISIBLE
            panel.animate().alpha(1f).translationY(0f).setDuration(220L).start()
        }.start()
    }

    // --- datos ---

    private fun observar() {
        // Marca el paso del tiempo para refrescar lo que depende de la hora.
        val reloj = flow {
            // Emits the current time at once, then every minute. The flow is cold, so each
            // collector below runs its own timer.
            while (true) {
                emit(System.currentTimeMillis())
                delay(60_000L)
            }
        }
        // Both collectors are cancelled when the activity stops and restart on the next start. The
        // database is not watched and the clock does not tick while in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The DAO flows are created again on each restart of the STARTED block.
                val db = app.db
                // Runs separately from the data pipeline, so the two do not block each other.
                launch {
                    observarReloj(this, reloj)
                }
                // `combine` waits until each of its four sources has emitted once. After that, any
                // change re-runs the whole repaint.
                launch {
                    // The lambda does all the UI work as a side effect, which is why `collect` has
                    // an empty body.
                    combine(
                        db.actividadDao().todas(),
                        db.claseDao().todas(),
                        filtro,
                        reloj,
                    ) { todas, horarioClases, tipo, ahora ->
                        clases = horarioClases
                        // Delivered activities are dropped here, so a row disappears as soon as
                        // the database emits it with `entregada` set.
                        vigentes = todas.filter { !it.entregada }
                        // Never turns false again once some data has been seen.
                        hayDatos = hayDatos || todas.isNotEmpty()
                        // The filter narrows only the list. Chips, hero and week strip keep
                        // counting all pending items.
                        val visibles =
                            if (tipo == null) vigentes else vigentes.filter { it.tipoId == tipo }
                        // Headers are rebuilt from scratch every minute because of the clock, so
                        // "Mañana" turns into "Hoy" as days roll over.
                        filasAdapter.submitList(construirFilas(visibles, ahora))
                        // The flag is set right after scheduling, so the animation runs once per
                        // reset and not on every minute tick.
                        if (!listaAnimada) {
                            recycler.scheduleLayoutAnimation()
                            listaAnimada = true
                        }
                        actualizarChips()
                        actualizarHero(ahora, todas)
                        actualizarCardClase()
                        actualizarHueco(ahora)
                        actualizarSemana(ahora)
                        actualizarSubtitulo()
                        actualizarVacio(visibles.isEmpty())
                    }.collect {}
                }
            }
        }
    }

    /**
     * Turns activities into header and item rows grouped by how close their deadline is.
     */
    fun construirFilas(lista: List<ActividadEntity>, ahora: Long): List<Fila> {
        // Anything overdue has a day difference of 0 or less and lands in "Hoy". For example, 1
        // day gives "Mañana", 5 days gives "Esta semana" and 9 days gives "Más adelante".
        fun grupo(limite: Long): String {
            val dias = Formato.diasEntre(ahora, limite)
            return when {
                dias <= 0 -> "Hoy"
                dias == 1 -> "Mañana"
                dias <= 7 -> "Esta semana"
                else -> "Más adelante"
            }
        }

        // Each group gets one header row followed by its items, all in a single flat list for the
        // adapter.
        val filas = ArrayList<Fila>()
        // `groupBy` keeps groups in the order their key first appears, so the header order follows
        // the order of the input list.
        for ((titulo, items) in lista.groupBy { grupo(it.limiteMillis) }) {
            filas.add(Fila.Encabezado(titulo))
            for (a in items) filas.add(Fila.Item(a))
        }
        return filas
    }

    // --- pintado ---

    fun actualizarCardClase() {
        // Reads the clock itself instead of taking the combine timestamp.
        val ahora = System.currentTimeMillis()
        // The card is hidden when `Horario.proxima` finds no upcoming class.
        val proxima = Horario.proxima(clases, ahora)
        if (proxima == null) {
            cardClase.visibility = View.GONE
            return
        }
        // `inicio` is the start of the next class in epoch milliseconds, so `falta` can be 0 or
        // negative while a class is running.
        val (clase, inicio) = proxima
        val falta = inicio - ahora
        // Classes more than 24 hours away are not shown.
        if (falta > 86_400_000L) {
            cardClase.visibility = View.GONE
            return
        }
        // Each course code maps to its own accent color, shared with the schedule views.
        val color = Horario.color(clase.codigo)
        // A 20 dp corner radius, converted to pixels.
        val radio = 20f * resources.displayMetrics.density
        cardClase.visibility = View.VISIBLE
        // Alpha 26 out of 255 gives roughly a 10% tint of the course color as the card background.
        cardClase.background = GradientDrawable().apply {
            cornerRadius = radio
            setColor(ColorUtils.setAlphaComponent(color, 26))
        }
        findViewById<View>(R.id.claseHoraCaja).background = GradientDrawable().apply {
            // Radii go in x/y pairs clockwise from top-left, so only the two left corners are
            // rounded and the hour box fits flush into the card's left edge.
            cornerRadii = floatArrayOf(radio, radio, 0f, 0f, 0f, 0f, radio, radio)
            setColor(color)
        }
        findViewById<ImageView>(R.id.ivClase).apply {
            setImageResource(if (clase.esLaboratorio) R.drawable.ic_lab else R.drawable.ic_aula)
            setColorFilter(color)
        }
        // The label shows the start minute of the day as hours and minutes.
        findViewById<TextView>(R.id.tvClaseHora).text = Horario.hhmm(clase.inicioMin)
        // The first matching case wins. A class already started reads "AHORA"; one up to 90
        // minutes away shows minutes, so 45 minutes (2 700 000 ms) gives "EN 45 MIN"; beyond that
        // the calendar day decides "HOY" or "MAÑANA".
        findViewById<TextView>(R.id.tvClaseCuando).text = when {
            inicio <= ahora -> "AHORA"
            falta <= 5_400_000L -> "EN ${falta / 60_000L} MIN"
            Formato.diasEntre(ahora, inicio) == 0 -> "HOY"
            else -> "MAÑANA"
        }
        findViewById<TextView>(R.id.tvClaseCurso).text = clase.curso
        findViewById<TextView>(R.id.tvClaseLugar).text = clase.ambiente
    }

    /**
     * The count is omitted when it is zero, so an empty category shows just its name.
     */
    fun actualizarChips() {
        fun texto(nombre: String, n: Int) = if (n > 0) "$nombre · $n" else nombre

        findViewById<Chip>(R.id.chipTodo).text = texto("Todo", vigentes.size)
        findViewById<Chip>(R.id.chipTareas).text = texto("Tareas", vigentes.count { it.tipoId == 1 })
        findViewById<Chip>(R.id.chipEvaluaciones).text =
            texto("Evaluaciones", vigentes.count { it.tipoId == 2 })
        findViewById<Chip>(R.id.chipForos).text = texto("Foros", vigentes.count { it.tipoId == 4 })
    }

    /**
     * Fills the greeting, a two-line summary, the weekly delivery ring, the streak and the three
     * urgency pills.
     */
    fun actualizarHero(ahora: Long, todas: List<ActividadEntity>) {
        // An empty list leaves the cached one in place for the ring below.
        if (todas.isNotEmpty()) todasCache = todas
        tvSaludo.text = Formato.saludo(ahora)
        tvFechaHoy.text = Formato.fechaHoy(ahora)

        // The day is counted as 24 hours from `Formato.inicioDia`, and tomorrow as the next 24
        // hours.
        val inicioDia = Formato.inicioDia(ahora)
        val finHoy = inicioDia + 86_400_000L
        // Overdue items have deadlines before the end of today, so they count as due today.
        val paraHoy = vigentes.count { it.limiteMillis < finHoy }
        // Counts items due in the 24 hours after today ends.
        val paraManana = vigentes.count {
            it.limiteMillis >= finHoy && it.limiteMillis < inicioDia + 172_800_000L
        }
        // The minute of the day is taken in the `Formato.LIMA` time zone so it matches the class
        // times.
        val cal = Calendar.getInstance(Formato.LIMA).apply { timeInMillis = ahora }
        // For example, 14:30 gives 14 * 60 + 30 = 870.
        val minuto = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        // Counts today's classes that have not ended yet, including one that is running.
        val clasesRestantes = clases.count { it.dia == Horario.diaPortal(ahora) && it.finMin > minuto }

        // The order matters: today's count wins over tomorrow's, and "Vas al día" only appears
        // when nothing is due today or tomorrow but items are still pending.
        val linea1 = when {
            paraHoy == 1 -> "1 entrega para hoy"
            paraHoy > 1 -> "$paraHoy entregas para hoy"
            paraManana == 1 -> "Mañana vence 1"
            paraManana > 1 -> "Mañana vencen $paraManana"
            vigentes.isNotEmpty() -> "Vas al día"
            else -> "Todo listo"
        }
        // When no classes remain today, the second line shows the total pending count instead.
        val linea2 = when (clasesRestantes) {
            0 -> if (vigentes.isEmpty()) "sin pendientes" else "${vigentes.size} pendientes en total"
            1 -> "y 1 clase más hoy"
            else -> "y $clasesRestantes clases hoy"
        }
        tvResumen.text = "$linea1\n$linea2"

        // Anillo: entregadas sobre el total de la semana.
        val inicioSemana = Formato.inicioSemana(ahora)
        // The week is taken as 7 × 24 hours from `Formato.inicioSemana`.
        val finSemana = inicioSemana + 604_800_000L
        // Uses the cached full list, delivered items included. `vigentes` has no delivered items,
        // so it cannot be used for this ratio.
        val semana = todasCache.filter { it.limiteMillis in inicioSemana until finSemana }
        val hechas = semana.count { it.entregada }
        // An empty week shows a dash, so the ratio never divides by zero.
        if (semana.isEmpty()) {
            anillo.setProgressCompat(0, true)
            tvPorcentaje.text = "—"
            tvAnilloSub.text = "semana libre"
        } else {
            // Integer division rounds down: 2 of 3 gives 66, and 3 of 4 gives 75.
            anillo.setProgressCompat(hechas * 100 / semana.size, true)
            tvPorcentaje.text = "$hechas/${semana.size}"
            tvAnilloSub.text = "esta semana"
        }

        // The streak value comes from `Logros` for the current time.
        findViewById<TextView>(R.id.tvRacha).text = "🔥 ${Logros.racha(this, ahora)} días"

        // `Urgencia.nivel` must return 0, 1 or 2, or the increment goes out of the array's bounds.
        val porNivel = IntArray(3)
        for (a in vigentes) porNivel[Urgencia.nivel(a.limiteMillis, ahora)]++
        pildora(tvNRojo, porNivel[0], "urgente", "urgentes", Urgencia.color(0))
        // "pronto" and "con tiempo" are passed as both singular and plural because they do not
        // change with the count.
        pildora(tvNAmarillo, porNivel[1], "pronto", "pronto", Urgencia.color(1))
        pildora(tvNVerde, porNivel[2], "con tiempo", "con tiempo", Urgencia.color(2))
    }

    /**
     * Writes the count with the matching word form and puts an 8 dp colored dot at the start of
     * the text.
     */
    private fun pildora(tv: TextView, n: Int, singular: String, plural: String, color: Int) {
        tv.text = "$n ${if (n != 1) plural else singular}"
        // The dot side in pixels, for example 16 px at density 2.
        val lado = (8f * resources.displayMetrics.density).toInt()
        val punto = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            setSize(lado, lado)
        }
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(punto, null, null, null)
    }

    /**
     * Shows the "free slot" card only when all three hold: a task is suggested, the current minute
     * is inside a free slot with at least 45 minutes left, and no class is running.
     */
    fun actualizarHueco(ahora: Long) {
        val card = findViewById<View>(R.id.cardHueco)
        // The suggested task is picked from pending items only.
        val tarea = Horario.tareaSugerida(vigentes, ahora)
        // The minute of the day, on the same scale as the slot boundaries.
        val minuto = Horario.minutoDelDia(ahora)
        // Hueco libre en curso con al menos 45 minutos por delante.
        val hueco = Horario.huecos(clases, Formato.inicioDia(ahora)).firstOrNull {
            // With the current minute at 600 and a slot ending at 690, 90 minutes remain and the
            // slot qualifies. The same slot at minute 660 has only 30 left and is skipped.
            minuto >= it.inicioMin && minuto < it.finMin && it.finMin - minuto >= 45
        }
        // The running-class check is separate from the slot check. If any of the three conditions
        // fails, the code falls through and hides the card.
        if (tarea != null && hueco != null && Horario.claseEnCurso(clases, ahora) == null) {
            // The remaining minutes are turned into an absolute time so the shared duration
            // formatter can be used. With 90 minutes, that is ahora + 5 400 000 ms.
            val libre = Formato.restanteLargo((hueco.finMin - minuto) * 60_000L + ahora, ahora)
            // A day with no classes gets its own title, checked before the "before your class"
            // wording.
            val sinClasesHoy = clases.none { it.dia == Horario.diaPortal(ahora) }
            // The titles are upper-cased with `Locale.ROOT` so the result does not depend on the
            // device language.
            findViewById<TextView>(R.id.tvHuecoTitulo).text = when {
                sinClasesHoy -> "HOY NO TIENES CLASES · MOMENTO IDEAL"
                hueco.siguiente != null ->
                    "TIENES $libre LIBRES ANTES DE TU CLASE".uppercase(Locale.ROOT)
                else -> "TIENES $libre LIBRES · MOMENTO IDEAL".uppercase(Locale.ROOT)
            }
            // The due text is lower-cased at its start so it reads mid-sentence after "vence".
            val cuando = Formato.cuando(tarea.limiteMillis, ahora)
                .replaceFirstChar { it.lowercase(Locale.ROOT) }
            findViewById<TextView>(R.id.tvHuecoTarea).text =
                "Avanza «${tarea.titulo}» · vence $cuando"
            // The listener is replaced on each repaint, so a tap always opens focus mode for the
            // current suggestion.
            card.setOnClickListener { FocoSheet.mostrar(this, tarea) }
            // The card fades in only when it was hidden, so the minute refresh does not make it
            // flicker.
            if (card.visibility != View.VISIBLE) {
                card.visibility = View.VISIBLE
                card.alpha = 0f
                card.animate().alpha(1f).setDuration(250L).start()
            }
            return
        }
        card.visibility = View.GONE
    }

    /**
     * Paints a Monday-to-Sunday strip where each day's bar height and color show its combined load
     * of deliveries and classes.
     */
    fun actualizarSemana(ahora: Long) {
        val semana = findViewById<LinearLayout>(R.id.semana)
        val densidad = resources.displayMetrics.density
        // The seven cells are inflated once and reused on later repaints. Each gets equal weight
        // so they share the width.
        if (semana.childCount == 0) {
            repeat(7) {
                semana.addView(
                    layoutInflater.inflate(R.layout.item_dia_semana, semana, false),
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
                )
            }
        }
        // Day `i` starts at `inicioSemana + i` days, so cell 0 is the first day of the week.
        val inicioSemana = Formato.inicioSemana(ahora)
        val inicioDia = Formato.inicioDia(ahora)
        // Each cell is fully repainted on every pass, including its click target.
        for (i in 0 until 7) {
            // Day boundaries are fixed 24-hour steps from the week start.
            val dia = i * 86_400_000L + inicioSemana
            // Only pending items count, so delivered work does not add load.
            val entregas = vigentes.count {
                it.limiteMillis >= dia && it.limiteMillis < dia + 86_400_000L
            }
            // Assumes class days are numbered from 1 in the same order as the strip's cells.
            val clasesDia = clases.count { it.dia == i + 1 }
            // Una entrega pesa el doble que una clase.
            var carga = entregas * 2 + clasesDia
            // The color uses the load before clamping. For example, 2 deliveries and 1 class give
            // 2 * 2 + 1 = 5, which is amber. Loads above 6 are red, and 0 uses the theme's outline
            // color.
            val color = when {
                carga == 0 -> MaterialColors.getColor(
                    semana, com.google.android.material.R.attr.colorOutlineVariant
                )
                // Loads from 1 to 3 use the "con tiempo" color.
                carga <= 3 -> Urgencia.color(2)
                carga <= 6 -> Urgencia.color(1)
                else -> Urgencia.color(0)
            }
            val celda = semana.getChildAt(i)
            celda.findViewById<TextView>(R.id.tvDiaLetra).text = Horario.DIAS_CORTOS[i]
            celda.findViewById<TextView>(R.id.tvDiaInfo).text =
                if (entregas > 0) entregas.toString() else "·"
            val barra = celda.findViewById<View>(R.id.barraCarga)
            // Clamping limits bar height only. It runs after the color is chosen.
            if (carga > 8) carga = 8
            // Height goes from 6 dp at zero load to 30 dp at 8 or more. A load of 5 gives 21 dp.
            val alto = ((carga * 3 + 6) * densidad).toInt()
            // Layout params are reassigned only when the height changes, so the minute refresh
            // does not request needless layouts.
            if (barra.layoutParams.height != alto) {
                val lp = barra.layoutParams
                lp.height = alto
                barra.layoutParams = lp
            }
            barra.background = GradientDrawable().apply {
                cornerRadius = 4f * densidad
                setColor(color)
            }
            // Past days are dimmed, and only the cell whose start equals today's start gets the
            // teal highlight.
            celda.alpha = if (dia < inicioDia) 0.4f else 1f
            celda.background = if (dia == inicioDia) {
                GradientDrawable().apply {
                    cornerRadius = 14f * densidad
                    setColor(ColorUtils.setAlphaComponent(getColor(R.color.teal), 40))
                }
            } else {
                null
            }
            // The content description spells out the counts for screen readers, since the visual
            // bar has no text.
            celda.contentDescription =
                "${Horario.DIAS[i]}: $entregas entregas y $clasesDia clases"
            // Switching the tab first makes the calendar visible before it is moved to the tapped
            // day.
            celda.setOnClickListener {
                nav.selectedItemId = R.id.nav_calendario
                calendario.irA(dia)
            }
        }
    }

    /**
     * While syncing, the subtitle shows progress. Otherwise it shows how long ago the last sync
     * was.
     */
    fun actualizarSubtitulo() {
        // Course progress wins over the generic text. Neither shows a timestamp.
        if (sincronizando) {
            toolbar.subtitle = progresoSync ?: "Actualizando…"
            return
        }
        // Read from `Ajustes` on each call, so the value written by a finished sync shows up at
        // once.
        val ultimaSync = Ajustes(this).ultimaSync
        val ahora = System.currentTimeMillis()
        toolbar.subtitle = when {
            // A value of 0 means no sync has been recorded, so the subtitle is cleared.
            ultimaSync == 0L -> null
            ahora - ultimaSync < 60_000L -> "Actualizado ahora"
            else -> "Actualizado " + DateUtils
                .getRelativeTimeSpanString(ultimaSync, ahora, DateUtils.MINUTE_IN_MILLIS)
                .toString()
                .replaceFirstChar { it.lowercase(Locale.ROOT) }
        }
    }

    fun actualizarVacio(listaVacia: Boolean) {
        // Primera carga sin datos: esqueleto en lugar del estado vacío.
        val primeraCarga = listaVacia && sincronizando && !hayDatos
        // The skeleton shows only on a first sync with no data ever seen. Later empty syncs show
        // the empty state instead.
        mostrarEsqueleto(primeraCarga)
        // The empty state is also held back while the pull-to-refresh spinner is showing.
        val mostrarVacio = listaVacia && !primeraCarga && !swipe.isRefreshing
        // The pop-in animation runs only when the view changes from hidden to visible.
        if (mostrarVacio && vacio.visibility != View.VISIBLE) {
            vacio.visibility = View.VISIBLE
            findViewById<View>(R.id.ivVacio).apply {
                scaleX = 0.6f
                scaleY = 0.6f
                animate().scaleX(1f).scaleY(1f).setDuration(500L)
                    .setInterpolator(OvershootInterpolator(2f)).start()
            }
        } else if (!mostrarVacio) {
            vacio.visibility = View.GONE
        }
        // The wording depends on whether anything is pending at all. If something is pending and
        // the list is still empty, the chip filter hid it.
        if (vigentes.isEmpty()) {
            tvVacioTitulo.text = "¡Todo al día!"
            tvVacioSub.text = "No tienes entregas pendientes.\nDisfruta tu tiempo libre."
        } else {
            tvVacioTitulo.text = "Nada por aquí"
            tvVacioSub.text = "No hay pendientes de este tipo"
        }
    }

    /**
     * Shows the skeleton with a pulse, or fades it out. Calls that would not change its visibility
     * do nothing.
     */
    private fun mostrarEsqueleto(mostrar: Boolean) {
        // The pulse goes between full and 40% opacity every 800 ms, reversing, until it is
        // cancelled.
        if (mostrar && esqueleto.visibility != View.VISIBLE) {
            esqueleto.visibility = View.VISIBLE
            pulsoEsqueleto = ObjectAnimator.ofFloat(esqueleto, View.ALPHA, 1f, 0.4f).apply {
                duration = 800L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        } else if (!mostrar && esqueleto.visibility == View.VISIBLE) {
            // The pulse must be cancelled before the fade, or it would keep overwriting alpha.
            pulsoEsqueleto?.cancel()
            // Alpha goes back to 1 after hiding, so the next show starts fully opaque.
            esqueleto.animate().alpha(0f).setDuration(200L).withEndAction {
                esqueleto.visibility = View.GONE
                esqueleto.alpha = 1f
            }.start()
        }
    }

    /**
     * One-time intro: the hero slides up 40 px while fading in, and its photo settles from a 115%
     * zoom over 1.8 s.
     */
    private fun animarEntrada() {
        findViewById<View>(R.id.hero).apply {
            alpha = 0f
            translationY = 40f
            animate().alpha(1f).translationY(0f).setDuration(500L).start()
        }
        findViewById<View>(R.id.ivHero).apply {
            scaleX = 1.15f
            scaleY = 1.15f
            animate().scaleX(1f).scaleY(1f).setDuration(1800L).start()
        }
    }

    // --- acciones ---

    private fun abrirDetalle(a: ActividadEntity) {
        // The four callbacks are, in order: mark as delivered, start a delivery through
        // `EntregaUi`, scan through `EntregaUi`, and open focus mode.
        DetalleSheet.mostrar(
            this,
            a,
            { marcarEntregada(it) },
            { entregaUi.iniciar(it) },
            { entregaUi.escanear(it) },
            { FocoSheet.mostrar(this, it) },
        )
    }

    /**
     * Used by the detail sheet and by the swipe callback.
     */
    private fun marcarEntregada(a: ActividadEntity) {
        // The haptic runs on the UI thread before the coroutine starts.
        recycler.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        // The database write comes first. The reminder is cancelled and the widget refreshed
        // afterwards, so both work from the updated state.
        lifecycleScope.launch {
            val dao = app.db.actividadDao()
            dao.marcarEntregada(a.id, true)
            Avisos.cancelar(app, a.id)
            Widget.actualizar(app)
            // A new badge shows the celebration dialog and skips the undo snackbar.
            val insignia = Logros.registrarEntrega(this@MainActivity, a)
            if (insignia != null) {
                celebrar(insignia)
                return@launch
            }
            // The undo action starts its own coroutine because the snackbar callback is not
            // suspending.
            mensaje("¡Bien hecho! Una menos", "Deshacer") {
                lifecycleScope.launch { marcarEntregadaCoroutine(dao, a) }
            }
        }
    }

    /**
     * The long-press haptic marks a badge differently from the plain delivery click.
     */
    private fun celebrar(insignia: Logros.Insignia) {
        recycler.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        MaterialAlertDialogBuilder(this)
            .setTitle("${insignia.emoji}  ¡Nueva insignia!")
            .setMessage("${insignia.nombre}\n${insignia.detalle}")
            .setPositiveButton("Genial", null)
            .setNeutralButton("Ver logros") { _, _ -> mostrarLogros() }
            .show()
    }

    /**
     * The achievement text is built entirely by `Logros.resumen`.
     */
    private fun mostrarLogros() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Tus logros")
            .setMessage(Logros.resumen(this))
            .setPositiveButton("¡Vamos!", null)
            .show()
    }

    /**
     * The action button is added only when both the label and the callback are given.
     */
    private fun mensaje(texto: String, accion: String? = null, alPulsar: (() -> Unit)? = null) {
        // Anchored to the bottom navigation so the snackbar shows above it and not over it.
        val snackbar = Snackbar.make(nav, texto, Snackbar.LENGTH_LONG).setAnchorView(nav)
        if (accion != null && alPulsar != null) {
            snackbar.setAction(accion) { alPulsar() }
        }
        snackbar.show()
    }

    /**
     * Logging out needs confirmation; cancelling does nothing.
     */
    private fun confirmarCierre() {
        MaterialAlertDialogBuilder(this)
            .setIcon(R.drawable.ic_salir)
            .setTitle("¿Cerrar sesión?")
            .setMessage(
                "Se borrarán de este teléfono tus pendientes, tu horario y los avisos programados.\n\n" +
                    "Tu cuenta queda guardada para volver a entrar con un toque."
            )
            .setNegativeButton("Cancelar", null)
            .setPositiveButton("Cerrar sesión") { _, _ -> cerrarSesion() }
            .show()
    }

    /**
     * The login screen opens only after `Repo.cerrarSesion` returns.
     */
    private fun cerrarSesion() {
        lifecycleScope.launch {
            Repo(app).cerrarSesion()
            Widget.actualizar(app)
            startActivity(Intent(this@MainActivity, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * Reached on an HTTP 401 during sync. It clears the session through `app.session` and goes
     * back to login without asking.
     */
    private fun sesionExpirada() {
        app.session.olvidarClave()
        app.session.invalidar()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * Runs a single sync at a time and reports the outcome with a snackbar.
     */
    private fun sincronizar(manual: Boolean) {
        // A second request while one is running is dropped. For a manual one, the pull spinner it
        // started is stopped.
        if (sincronizando) {
            if (manual) swipe.isRefreshing = false
            return
        }
        // The flag is set before the first UI update, so the subtitle and skeleton already show
        // the syncing state.
        sincronizando = true
        // Automatic syncs never show the pull spinner.
        if (!manual) swipe.isRefreshing = false
        cargando.show()
        actualizarSubtitulo()
        // If the list is still empty at this point, this is where the first-load skeleton appears.
        actualizarVacio(filasAdapter.itemCount == 0)
        lifecycleScope.launch {
            try {
                // Returns how many courses failed and the total. The progress callback can arrive
                // on another thread, so it posts back to the UI.
                val (fallidos, total) = Repo(app).sincronizar { hecho: Int, cuantos: Int ->
                    runOnUiThread {
                        // When `hecho` reaches `cuantos`, the progress text is cleared and the
                        // subtitle falls back to the generic text.
                        progresoSync =
                            if (hecho < cuantos) "Cargando cursos $hecho de $cuantos…" else null
                        actualizarSubtitulo()
                    }
                }
                // A partial failure offers a retry. A clean automatic sync shows no message.
                if (fallidos > 0) {
                    mensaje("$fallidos de $total cursos no cargaron completos", "Reintentar") {
                        sincronizar(manual = true)
                    }
                } else if (manual) {
                    mensaje("Todo actualizado")
                }
            } catch (e: HttpException) {
                val codigo = e.code()
                // An HTTP 401 is treated as an expired session. Any other HTTP status is only
                // reported.
                if (codigo == 401) {
                    sesionExpirada()
                } else {
                    mensaje("El portal respondió con error $codigo")
                }
            } catch (e: IOException) {
                // The offline message depends on whether cached data is on screen.
                mensaje(
                    if (hayDatos) "Sin conexión. Mostrando lo último guardado"
                    else "Sin conexión a internet"
                )
            } catch (e: Exception) {
                mensaje("Algo salió mal: ${e.message}")
            } finally {
                // This cleanup runs on success and on every caught error, so the guard and all
                // indicators are always reset.
                progresoSync = null
                sincronizando = false
                swipe.isRefreshing = false
                cargando.hide()
                // A recorded last sync also counts as having data. After that, an empty list shows
                // the empty state, not the skeleton.
                hayDatos = hayDatos || Ajustes(this@MainActivity).ultimaSync > 0L
                actualizarSubtitulo()
                actualizarVacio(filasAdapter.itemCount == 0)
            }
        }
    }

    private fun manejarIntent(intent: Intent?) {
        // Abre la pestaña pedida en el intent.
        when (intent?.getStringExtra(EXTRA_PESTANA)) {
            "horario" -> nav.selectedItemId = R.id.nav_horario
            "calendario" -> nav.selectedItemId = R.id.nav_calendario
        }

        // -1 means no activity was requested.
        val id = intent?.getIntExtra("actividad_id", -1) ?: -1
        if (id == -1) return
        // The extra is removed so this Intent object does not open the same detail again.
        intent?.removeExtra("actividad_id")
        // The pending tab is selected before the sheet opens over it.
        nav.selectedItemId = R.id.nav_pendientes
        // The activity is loaded from the database. If the id no longer exists, nothing opens.
        lifecycleScope.launch {
            val a = app.db.actividadDao().porId(id)
            if (a != null) abrirDetalle(a)
        }
    }

    // Deslizar una entrega la marca como entregada.
    inner class DeslizarParaEntregar :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

        /**
         * Opaque green, drawn behind a row while it is swiped.
         */
        private val pintura = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2E7D32.toInt() }
        /**
         * `mutate` gives this drawable its own state, so the white tint does not change other uses
         * of `ic_check`.
         */
        private val icono: Drawable =
            getDrawable(R.drawable.ic_check)!!.mutate().apply { setTint(Color.WHITE) }
        /**
         * Read once when the callback is built. Sizes below are converted from dp with it.
         */
        private val densidad = resources.displayMetrics.density

        /**
         * Drag is disabled in the constructor (0), so left and right swipes are the only gestures.
         */
        override fun getSwipeDirs(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
        ): Int {
            // Solo las filas de actividad se deslizan; los encabezados no.
            return if (viewHolder is ActividadAdapter.ItemVH) {
                // Item rows keep the left and right swipe directions passed to the constructor.
                super.getSwipeDirs(recyclerView, viewHolder)
            } else {
                // 0 turns off swiping for header rows.
                0
            }
        }

        /**
         * Draws the green backdrop and a check icon behind the row before the default drawing
         * moves the row by `dX`.
         */
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean,
        ) {
            // Draws only during a swipe with a non-zero offset, so a row at rest shows nothing.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
                val v = viewHolder.itemView
                val radio = 22f * densidad
                // The backdrop covers the full row bounds. The moving row hides it except where it
                // has been uncovered.
                c.drawRoundRect(
                    RectF(v.left.toFloat(), v.top.toFloat(), v.right.toFloat(), v.bottom.toFloat()),
                    radio,
                    radio,
                    pintura,
                )
                // The icon is 28 dp square and 24 dp from the edge, vertically centered on the
                // row.
                val tam = (28f * densidad).toInt()
                val margen = (24f * densidad).toInt()
                val centroY = (v.top + v.bottom) / 2
                // The icon sits on the side the swipe uncovers: the left edge for a right swipe,
                // the right edge for a left swipe.
                val x = if (dX > 0f) v.left + margen else v.right - margen - tam
                icono.setBounds(x, centroY - tam / 2, x + tam, centroY + tam / 2)
                icono.draw(c)
            }
            // The default drawing must run after the backdrop, or the row would not follow the
            // finger.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        /**
         * Reordering is never allowed.
         */
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean = false

        /**
         * The swiped row is looked up in the adapter again. Anything that is not an item row is
         * ignored.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The row is not restored here; it leaves the list when the database emits the item as
            // delivered.
            val item = filasAdapter.filaEn(viewHolder.bindingAdapterPosition) as? Fila.Item ?: return
            marcarEntregada(item.actividad)
        }
    }

    companion object {
        /**
         * Intent extra read by `manejarIntent`. It expects "horario" or "calendario".
         */
        const val EXTRA_PESTANA = "pestana"
        /**
         * Minimum age of the last sync, in minutes, before onStart syncs on its own.
         */
        private const val SYNC_AUTOMATICA_MIN = 10
    }
}
