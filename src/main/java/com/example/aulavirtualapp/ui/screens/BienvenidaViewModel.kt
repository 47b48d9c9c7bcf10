/*
 * Handles the welcome screen's continue action by recording the clickwrap acceptance through
 * ContextoLocal and then enabling analytics.
 */
package com.example.aulavirtualapp.ui.screens

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.aulavirtualapp.core.analytics.Analitica
import com.example.aulavirtualapp.core.contexto.ContextoLocal

class BienvenidaViewModel(
    private val ctx: Context,
    private val analitica: Analitica
) : ViewModel() {
    /**
     * The acceptance is stored before analytics is switched on, so activation always follows it.
     */
    fun continuar() {
        ContextoLocal.aceptarClickwrap(ctx)
        analitica.activar(true)
    }
}
