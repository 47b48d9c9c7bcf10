@file:JvmName("UiStateDatos")
package com.example.aulavirtualapp.ui.state

/** getDatos as Kotlin callers write it (state.getDatos()): the function of UiStateKt. */
fun <T> UiState<T>.getDatos(): T? = UiStateKt.getDatos(this)
