// kotlinx.coroutines.flow StateFlow / MutableStateFlow / StateFlowImpl / ReadonlyStateFlow under lost names
// (EstadoLectura/w85, EstadoMutable/yi3, EstadoMutableImpl/y85, EstadoSoloLectura/yf4): each hands on to a real
// MutableStateFlow or its asStateFlow() view. Kotlin, because javac can't implement Flow.collect and SharedFlow.collect together.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface EstadoLectura<T> : StateFlow<T>

interface w85<T> : EstadoLectura<T>

interface EstadoMutable<T> : EstadoLectura<T>, MutableStateFlow<T>

interface yi3<T> : EstadoMutable<T>, w85<T>

open class EstadoMutableImpl<T> private constructor(internal val real: MutableStateFlow<T>) :
    EstadoMutable<T>, MutableStateFlow<T> by real {

    constructor(inicial: T) : this(MutableStateFlow(inicial))

    /** updateState(expected, new): with no expected value it sets the value, else compareAndSet. */
    @Suppress("UNCHECKED_CAST")
    fun actualizar(esperado: Any?, nuevo: Any?): Boolean {
        if (esperado == null) {
            real.value = nuevo as T
            return true
        }
        return real.compareAndSet(esperado as T, nuevo as T)
    }
}

open class y85<T>(inicial: T) : EstadoMutableImpl<T>(inicial), yi3<T> {
    /** updateState. */
    fun i(esperado: Any?, nuevo: Any?): Boolean = actualizar(esperado, nuevo)
}

open class EstadoSoloLectura<T>(fuente: EstadoMutableImpl<T>) : EstadoLectura<T>, StateFlow<T> by fuente.real.asStateFlow()

open class yf4<T>(fuente: EstadoMutableImpl<T>) : EstadoSoloLectura<T>(fuente), w85<T>
