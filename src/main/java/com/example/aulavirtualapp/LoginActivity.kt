/*
 * Shows the sign-in screen, or skips it and opens MainActivity when the session already has a
 * token or was asked to be remembered. onCreate builds the screen: it pads for the system bars and
 * keyboard, runs the entrance animations, prefills credentials from the expired session or the
 * saved accounts, and connects the button, the keyboard action and the account chips to ingresar.
 * ingresar checks the fields, locks the button while Repo(app).login runs in lifecycleScope, and
 * then either moves on through irAMain or shows an error chosen from the failure. The button's
 * enabled state is the shared guard that keeps only one attempt running at a time.
 */
package com.example.aulavirtualapp

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import retrofit2.HttpException
import unnamed.AppActivity
import java.io.IOException

/**
 * Pantalla de acceso: ingresa con usuario y contraseña y, si lo logra, pasa a
 * [MainActivity].
 */
class LoginActivity : AppActivity() {

    /**
     * Con Edge-to-Edge el contenido va bajo las barras del sistema: el área de
     * contenido se acolcha arriba con la barra de estado y el formulario abajo
     * con la barra de navegación o el teclado, el mayor de los dos.
     */
    private fun ajustarAlTeclado() {
        val area = findViewById<View>(R.id.contenido)
        val form = findViewById<View>(R.id.formulario)
        // These paddings are read once, before any inset pass, so they stay the layout's own base.
        // Each pass adds insets to this fixed base, so repeated passes never pile up: a 16 px base
        // with a 24 px status bar always gives 40, never 64 and then 88.
        val padAreaSuperior = area.paddingTop
        val padFormInferior = form.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(area) { _, insets ->
            val barras = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val teclado = insets.getInsets(WindowInsetsCompat.Type.ime())
            area.updatePadding(top = padAreaSuperior + barras.top)
            // The keyboard covers the navigation bar when it is open, so only the taller of the
            // two counts. A 48 px bar with a 900 px keyboard gives 900 plus the base.
            form.updatePadding(bottom = maxOf(barras.bottom, teclado.bottom) + padFormInferior)
            // The insets are returned unconsumed, so the children of the area can still apply
            // them.
            insets
        }
    }

    /** Entrada con resorte sobre la tarjeta y escalonada para el formulario. */
    private fun animarEntrada() {
        // Local shorthand for the repeated lookups. Its non-null View return type means every id
        // used below must exist in the inflated layout.
        fun resolver(id: Int): View = findViewById(id)

        // La tarjeta del logo entra creciendo con un leve sobrepaso (resorte).
        resolver(R.id.cardLogo).apply {
            scaleX = 0.6f; scaleY = 0.6f; alpha = 0f
            // An overshoot tension of 1.4 carries the scale a little past 1 before it settles,
            // which gives the spring effect, while alpha rises over the same 600 ms.
            animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(600)
                .setInterpolator(OvershootInterpolator(1.4f)).start()
        }

        // El nombre y el lema afloran desde abajo, uno detrás del otro.
        listOf(R.id.tvApp, R.id.tvLema).forEachIndexed { i, id ->
            resolver(id).apply {
                alpha = 0f; translationY = 30f
                // The delay grows by 80 ms per index, so the name starts at 150 ms and the motto
                // at 230 ms.
                animate().alpha(1f).translationY(0f)
                    .setStartDelay(150L + i * 80L).setDuration(450).start()
            }
        }

        // El formulario sube deslizándose.
        resolver(R.id.cardForm).apply {
            translationY = 300f
            // The form starts 300 px low and waits 120 ms. Deceleration factor 2.2 makes it cover
            // most of the distance early and ease into place.
            animate().translationY(0f).setStartDelay(120).setDuration(650)
                .setInterpolator(DecelerateInterpolator(2.2f)).start()
        }

        // La foto arranca un poco más grande y se asienta en su tamaño natural.
        resolver(R.id.ivFoto).apply {
            scaleX = 1.12f; scaleY = 1.12f
            // At 2600 ms this is by far the longest animation, so the photo keeps settling after
            // the other entrances end, the last of which ends at 770 ms.
            animate().scaleX(1f).scaleY(1f).setDuration(2600)
                .setInterpolator(DecelerateInterpolator()).start()
        }
    }

    /**
     * The cast runs on every access, so App must be the application class or each use throws.
     */
    private val app: App get() = application as App

    /**
     * Chips de acceso rápido, uno por cada cuenta guardada en el teléfono. Tocar
     * uno llena usuario y clave e ingresa; mantenerlo oprimido pide confirmación
     * antes de quitar la cuenta.
     */
    private fun pintarCuentas(
        chips: ChipGroup, contenedor: View, usuarioActual: String?,
        etUsuario: TextInputEditText, etClave: TextInputEditText,
        btn: MaterialButton, tilUsuario: TextInputLayout, tilClave: TextInputLayout,
        progreso: ProgressBar, tvError: TextView, swRecordar: MaterialSwitch
    ) {
        // Clearing first lets this method run again after an account is removed without
        // duplicating chips.
        chips.removeAllViews()
        val cuentas = app.session.cuentas()
        // With no saved accounts the whole chip section is hidden rather than shown as an empty
        // group.
        contenedor.visibility = if (cuentas.isEmpty()) View.GONE else View.VISIBLE

        for (cuenta in cuentas) {
            chips.addView(Chip(this).apply {
                text = cuenta.usuario
                setChipIconResource(R.drawable.ic_persona)
                contentDescription = "Entrar como ${cuenta.usuario}"

                setOnClickListener {
                    etUsuario.setText(cuenta.usuario)
                    etClave.setText(cuenta.clave)
                    // The fields are filled first because ingresar reads the credentials from
                    // them, not from the account.
                    ingresar(etUsuario, etClave, tilUsuario, tilClave, progreso, btn, tvError, swRecordar)
                }
                setOnLongClickListener {
                    MaterialAlertDialogBuilder(this@LoginActivity)
                        .setTitle("¿Quitar ${cuenta.usuario}?")
                        .setMessage("Se borra su contraseña guardada en este teléfono.")
                        .setNegativeButton("Cancelar", null)
                        .setPositiveButton("Quitar") { _, _ ->
                            app.session.quitarCuenta(cuenta.usuario)
                            // The chips are redrawn from session state, so the removed chip
                            // disappears, and the section hides if it was the last account.
                            pintarCuentas(chips, contenedor, usuarioActual, etUsuario, etClave,
                                btn, tilUsuario, tilClave, progreso, tvError, swRecordar)
                        }
                        .show()
                    true  // consumido: no tiene que llegar también el toque corto
                }
            })
        }

        // Sin usuario a la vista, por defecto arranca con la cuenta más reciente
        // en vez de un campo vacío.
        if (usuarioActual == null && etUsuario.text.isNullOrEmpty()) {
            // Takes the first entry: cuentas() keeps the most recent first. An empty list fills nothing.
            cuentas.firstOrNull()?.let {
                etUsuario.setText(it.usuario)
                etClave.setText(it.clave)
            }
        }
    }

    /**
     * The splash screen is installed before super.onCreate, as that library requires. The branch
     * below then either builds the form or leaves at once through irAMain without ever setting a
     * content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Al salir de la bienvenida el ícono se agranda y la vista se desvanece.
        installSplashScreen().setOnExitAnimationListener { splash ->
            // El ícono puede no estar disponible; entonces solo se desvanece la vista.
            runCatching { splash.iconView }.getOrNull()
                ?.animate()?.scaleX(1.4f)?.scaleY(1.4f)?.alpha(0f)?.setDuration(300)?.start()
            // withEndAction removes the splash only after its 300 ms fade, which runs in step with
            // the icon's grow-and-fade.
            splash.view.animate().alpha(0f).setDuration(300)
                .withEndAction { splash.remove() }.start()
        }
        super.onCreate(savedInstanceState)

        // Si ya hay sesión o se pidió recordarla, no pedimos credenciales:
        // vamos directo al contenido.
        if (app.session.token() == null && !app.session.recuerda()) {
            // Dibuja bajo las barras del sistema; la de estado, transparente y con íconos claros.
            enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
            // The layout has to be set before ajustarAlTeclado and animarEntrada, since both look
            // up views in it.
            setContentView(R.layout.activity_login)
            ajustarAlTeclado()
            animarEntrada()

            val tilUsuario = findViewById<TextInputLayout>(R.id.tilUsuario)
            val tilClave = findViewById<TextInputLayout>(R.id.tilClave)
            val etUsuario = findViewById<TextInputEditText>(R.id.etUsuario)
            val etClave = findViewById<TextInputEditText>(R.id.etClave)
            val btnLogin = findViewById<MaterialButton>(R.id.btnLogin)
            val progreso = findViewById<ProgressBar>(R.id.progreso)
            val tvError = findViewById<TextView>(R.id.tvError)
            val swRecordar = findViewById<MaterialSwitch>(R.id.swRecordar)
            val tvBienvenida = findViewById<TextView>(R.id.tvBienvenida)

            // Sesión caída: ya sabemos quién es. Se precarga su usuario y, si está
            // guardada, la contraseña de ese mismo usuario.
            val usuarioActual = app.session.usuario()
            // This branch only runs without a token, so a known user here is someone whose session
            // ended.
            if (usuarioActual != null) {
                etUsuario.setText(usuarioActual)
                val cuentaPrevia = app.session.cuentas()
                    .find { it.usuario == usuarioActual }
                if (cuentaPrevia != null) {
                    etClave.setText(cuentaPrevia.clave)
                    tvBienvenida.text = "Tu sesión expiró. Toca Ingresar para seguir."
                } else {
                    // Sin clave guardada toca volver a escribirla, con el cursor ya
                    // puesto ahí, no en el usuario.
                    tvBienvenida.text = "Tu sesión expiró. Ingresa tu contraseña para seguir."
                    etClave.requestFocus()
                }
            }

            // This runs after the prefill, so its default-account fill sees usuarioActual or a
            // filled user field and leaves them alone.
            pintarCuentas(
                chips = findViewById(R.id.chipsCuentas),
                contenedor = findViewById(R.id.contCuentas),
                usuarioActual = usuarioActual,
                etUsuario = etUsuario,
                etClave = etClave,
                btn = btnLogin,
                tilUsuario = tilUsuario,
                tilClave = tilClave,
                progreso = progreso,
                tvError = tvError,
                swRecordar = swRecordar
            )

            btnLogin.setOnClickListener {
                ingresar(etUsuario, etClave, tilUsuario, tilClave, progreso, btnLogin, tvError, swRecordar)
            }
            // La acción "listo" del teclado también envía el login.
            etClave.setOnEditorActionListener { _, accion, _ ->
                if (accion == EditorInfo.IME_ACTION_DONE) {
                    ingresar(etUsuario, etClave, tilUsuario, tilClave, progreso, btnLogin, tvError, swRecordar)
                    // Returning true marks the action as handled, so the keyboard's own done
                    // behavior does not also run.
                    true
                } else false
            }
        } else {
            irAMain()
        }
    }

    /**
     * Both the button and the chips reach this method. A disabled button means an attempt is
     * already in progress, and the method keys off that state.
     */
    private fun ingresar(
        txtUsuario: TextInputEditText, txtClave: TextInputEditText,
        tilUsuario: TextInputLayout, tilClave: TextInputLayout,
        progreso: ProgressBar, btn: MaterialButton, tvError: TextView,
        recordar: MaterialSwitch
    ) {
        // Evita doble envío mientras sigue en curso.
        if (!btn.isEnabled) return

        // Only the user name is trimmed. The password is used exactly as typed, spaces included.
        val usuario = txtUsuario.text?.toString()?.trim().orEmpty()
        val clave = txtClave.text?.toString().orEmpty()

        // Both errors are set before the early return, so two empty fields are flagged together
        // and a filled field clears its earlier error.
        tilUsuario.error = if (usuario.isEmpty()) "Escribe tu usuario" else null
        tilClave.error = if (clave.isEmpty()) "Escribe tu contraseña" else null
        if (usuario.isEmpty() || clave.isEmpty()) return

        progreso.visibility = View.VISIBLE
        // Disabling the button makes the guard at the top reject any further tap or chip press
        // until finally enables it again.
        btn.isEnabled = false
        btn.text = "Ingresando…"
        tvError.visibility = View.GONE

        lifecycleScope.launch {
            try {
                // The remember switch is read when the request is sent, not when it was toggled.
                Repo(app).login(usuario, clave, recordar.isChecked)
                // Ya ingresó: la contraseña no se deja en pantalla.
                txtClave.text?.clear()
                // Reached only when login returned without throwing.
                irAMain()
            } catch (e: HttpException) {
                mostrarError(
                    tvError, when (e.code()) {
                        // 401 and 422 count as wrong credentials. Any other HTTP status, such as
                        // 500, is shown as the portal failing, with its code.
                        401, 422 -> "Usuario o contraseña incorrectos"
                        else -> "El portal no responde (error ${e.code()}). Intenta en unos minutos."
                    }
                )
            } catch (e: IOException) {
                // IOException is caught before the generic Exception, which would also match it,
                // so network failures get their own message.
                mostrarError(tvError, "Sin conexión a internet")
            } catch (e: Exception) {
                mostrarError(tvError, "No se pudo ingresar: ${e.message}")
            } finally {
                // finally runs after success and after every failure, so the spinner always hides
                // and the button always comes back enabled with its label.
                progreso.visibility = View.GONE
                btn.isEnabled = true
                btn.text = "Ingresar"
            }
        }
    }

    /** Muestra un mensaje de error con una breve aparición suave. */
    private fun mostrarError(tv: TextView, msg: String) {
        tv.text = msg
        tv.visibility = View.VISIBLE
        // Resetting alpha to 0 each time makes a repeated error fade in again even when the view
        // was already visible.
        tv.alpha = 0f
        tv.animate().alpha(1f).setDuration(200).start()
    }

    private fun irAMain() {
        val intent = Intent(this, MainActivity::class.java)
        // The copy happens on both routes into this method: the automatic skip from onCreate and a
        // successful login.
        getIntent()?.extras?.let { intent.putExtras(it) } // conserva los extras recibidos
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                this, android.R.anim.fade_in, android.R.anim.fade_out
            ).toBundle()
        )
        // finish drops the login screen from the back stack, so Back from MainActivity does not
        // return to it.
        finish()
    }
}
