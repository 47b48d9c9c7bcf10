// kotlinx.coroutines.flow MutableStateFlow / StateFlowImpl / StateFlowKt under lost names (MutableFlow, StateFlowImpl,
// StateFlows): the same adapters as EstadoMutable, EstadoMutableImpl and Estados. Kotlin, because javac can't implement
// Flow.collect and SharedFlow.collect together.
package unnamed

interface MutableFlow<T> : EstadoMutable<T>

open class StateFlowImpl<T>(inicial: T) : EstadoMutableImpl<T>(inicial), MutableFlow<T> {
    /** updateState(expected, new). */
    fun updateState(esperado: Any?, nuevo: Any?): Boolean = actualizar(esperado, nuevo)
}

object StateFlows {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> create(inicial: T): MutableFlow<T> = StateFlowImpl(inicial)
}
