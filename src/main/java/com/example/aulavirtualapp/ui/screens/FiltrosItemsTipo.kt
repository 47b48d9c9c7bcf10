/*
 * Maps a list index to the content type of the filter there, using contentType.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.ui.viewmodel.FiltroTareas

class FiltrosItemsTipo(
    private val contentType: (FiltroTareas) -> Any?,
    private val items: List<FiltroTareas>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
