package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.ui.viewmodel.FiltroTareas

/** `contentType` por defecto: ningún filtro declara tipo (null). */
object FiltrosItemsTipoNulo : (FiltroTareas) -> Any? {
    /**
     * Every filter shares the same null type, so none differs by content type.
     */
    override fun invoke(filtro: FiltroTareas): Any? = null
}
