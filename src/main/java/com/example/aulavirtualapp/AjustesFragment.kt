package com.example.aulavirtualapp

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.example.aulavirtualapp.work.SigeunSyncWorker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

/**
 * Ajustes de la app. Las preferencias se guardan solas con su clave en
 * SharedPreferences; reacciona a los cambios de varias de ellas en [onSharedPreferenceChanged].
 */
class AjustesFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Throws if the fragment is not attached to an Activity, so only use it from callbacks that
     * run while attached.
     */
    private val app: App get() = requireActivity().application as App

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.ajustes, rootKey)

        // "Material You" solo existe en Android 12+: en versiones anteriores queda oculto.
        val mYou = findPreference<Preference>("material_you")
        mYou?.isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        findPreference<Preference>("probar_aviso")?.setOnPreferenceClickListener {
            probarAviso(); true
        }
        findPreference<Preference>("probar_entregas")?.setOnPreferenceClickListener {
            probarEntregas(); true
        }
        // Depende de la disponibilidad del dispositivo: si no se puede usar, la
        // preferencia queda visible pero atenuada con el motivo debajo.
        findPreference<Preference>("bloqueo_huella")?.apply {
            val disponible = Bloqueo.disponible(requireContext())
            isEnabled = disponible
            // The explanatory summary is set only when disabled, and the XML summary stays
            // otherwise.
            if (!isEnabled) summary = "Configura una huella o PIN en tu teléfono para usarlo"
        }

        findPreference<Preference>("olvidar_clave")?.let { p ->
            p.isVisible = app.session.recuerda()
            p.setOnPreferenceClickListener {
                app.session.olvidarClave()
                // Visibility is set from recuerda() only when the screen is built, so it is hidden
                // here by hand.
                p.isVisible = false
                Toast.makeText(requireContext(), "Listo: ya no se renovará sola", Toast.LENGTH_SHORT).show()
                true
            }
        }
        findPreference<Preference>("abrir_portal")?.setOnPreferenceClickListener {
            Portal.abrir(requireContext()); true
        }
        // If the package lookup fails, the summary shows a dash instead of crashing the screen.
        findPreference<Preference>("version")?.summary = try {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        } catch (_: Exception) {
            "—"
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so preference changes made while this screen is paused
        // trigger none of the rescheduling below.
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        // Unregistered before super.onPause(), mirroring the registration order in onResume.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        // After the fragment detaches there is no context, and the change is ignored instead of
        // throwing.
        val ctx = context ?: return
        when (key) {
            // Color dinámico: se aplica recreando la Activity para redibujar todo.
            "material_you" -> requireActivity().recreate()

            "tema" -> Ajustes.aplicarTema(Ajustes(ctx).tema)

            // Avisos de vencimiento: hay que reprogramar todo con los nuevos adelantos.
            "aviso_24h", "aviso_3h", "aviso_1h" ->
                lifecycleScope.launch { Avisos.reprogramarTodo(app) }

            // Avisos de clase y de huecos: se rearman las alertas.
            "aviso_clase", "aviso_clase_min", "aviso_huecos" ->
                lifecycleScope.launch { PlanClases.planificar(app, true) }

            // Sincronización en segundo plano: vuelve a programar el trabajo.
            "sync_fondo" -> SigeunSyncWorker.programar(ctx, true)

            // Resumen diario: ajustar el horario vuelve a programar el resumen.
            "resumen_diario", "resumen_hora" -> ResumenWorker.programar(ctx, true)
        }
    }

    /** Dispara una notificación de prueba: usa el primer pendiente real o uno de ejemplo. */
    private fun probarAviso() {
        val ctx = requireContext()
        if (!Avisos.puedeNotificar(ctx)) {
            Toast.makeText(ctx, "Activa las notificaciones de la app primero", Toast.LENGTH_LONG).show()
            return
        }
        lifecycleScope.launch {
            val ahora = System.currentTimeMillis()
            // firstOrNull() gives null when nothing is pending, which switches to the sample
            // activity.
            val real = app.db.actividadDao().pendientesAhora(ahora).firstOrNull()
            // The sample falls due in 3 × 3,600,000 = 10,800,000 ms (three hours), so the notice
            // shows a near deadline.
            val muestra = real ?: ActividadEntity(
                id = 999_999,
                cursoNombre = "Curso de ejemplo",
                titulo = "Tarea de ejemplo",
                tipoId = 1,
                limiteMillis = System.currentTimeMillis() + 3 * 3_600_000L,
            )
            Avisos.mostrarVencimiento(ctx, muestra)
        }
    }

    /** Prueba la conexión de [Entrega] subiendo un archivo de prueba. */
    private fun probarEntregas() {
        val ctx = requireContext()
        // Diálogo de progreso sin botones: se descarta a mano al terminar la prueba.
        val cargando = MaterialAlertDialogBuilder(ctx)
            .setTitle("Probando conexión…")
            .setMessage("Subiendo un archivo de prueba a tus archivos de SIGEUN. No se entrega nada.")
            .setCancelable(false)
            .show()

        lifecycleScope.launch {
            val pasos = Entrega.probarConexion(app)
            // The progress dialog is closed only after probarConexion returns, right before the
            // result dialog appears.
            cargando.dismiss()
            // all() is true on an empty list, so zero steps shows the success dialog.
            val todoOk = pasos.all { it.ok }
            MaterialAlertDialogBuilder(ctx)
                .setIcon(if (todoOk) R.drawable.ic_check else R.drawable.ic_alerta)
                .setTitle(if (todoOk) "¡Todo listo para entregar!" else "Hay un problema")
                .setMessage(
                    pasos.joinToString("\n") { paso ->
                        (if (paso.ok) "✓ " else "✗ ") + paso.texto
                    } +
                        "\n\nEl archivo «prueba_aula_al_dia.txt» quedó en Mis archivos de SIGEUN; puedes borrarlo desde la web.",
                )
                .setPositiveButton("Entendido", null)
                .show()
        }
    }
}
