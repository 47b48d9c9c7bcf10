package unnamed

/**
 * Suspend lambda that moves [animatable] to [targetValue]: it jumps straight there when [animate]
 * is false, otherwise it animates with the spec picked from [vector] or, without one, from the
 * interaction deduced from the current value.
 */
class ResizeSuspendFun(
    val animatable: Animatable2,
    val targetValue: Float,
    val animate: Boolean,
    val animationSpec: ElevationLevels,
    val vector: InteractionEvent?,
    completion: WorkContinuation?
) : SuspendLambda(2, completion), SuspendFunction2<Any?, Any?, Any?> {
    /** 0 before starting, 1 after the direct jump, 2 after the animation. */
    var label: Byte = 0

    override fun create(o: Any?, completion: WorkContinuation): WorkContinuation =
        ResizeSuspendFun(
            animatable,
            targetValue,
            animate,
            animationSpec,
            vector,
            completion
        )

    override fun invoke(
        o: Any?,
        o1: Any?
    ): Any? = (create(o as CoroutineScope, o1 as WorkContinuation) as ResizeSuspendFun).invokeSuspend(Unit)

    /**
     * Labels 1 and 2 mean the snap or animation suspended and has now finished. The resume only
     * rethrows a failure and ends.
     */
    override fun invokeSuspend(o: Any?): Any? {
        when (label.toInt()) {
            0 -> ResultChecks.throwOnFailure(o)
            1, 2 -> {
                ResultChecks.throwOnFailure(o)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Early exit si ya llegamos al target (comparando Dp)
        if (Dp.areEqual((animatable.valueState.value as Dp).value, targetValue)) return Unit

        // Returning this marker suspends the coroutine. The later resume enters invokeSuspend with
        // the label already set.
        val suspendido = CoroutineSignal.COROUTINE_SUSPENDED
        if (!animate) {
            // Sin animación: salto directo al objetivo.
            label = 1
            // The label is set before the call, so a resume after suspending returns at once.
            if (animatable.snapTo(this, Dp(targetValue)) === suspendido) return suspendido
        } else {
            // Deduce la última interacción a partir del valor actual.
            val valorActual = (animatable.valueState.value as Dp).value
            // A current value of 0 maps to PressEvent and one equal to the level maps to
            // HoverEvent. Any other value gives no interaction.
            val interaccion = when {
                Dp.areEqual(valorActual, 0.0f) -> PressEvent(0)
                Dp.areEqual(valorActual, animationSpec.level) -> HoverEvent()
                Dp.areEqual(valorActual, 0.0f) -> FocusEvent()
                else -> null
            }
            label = 2

            // Priorizamos vector explicito, si existe este gana a la interacción deducida.
            val exitSpec = ElevationSpecs.exit
            val enterSpec = ElevationSpecs.enter

            // An explicit vector of a known kind always gets the enter spec. An unknown kind gives
            // null and snaps, even when an interaction could be deduced.
            val selecao = if (vector != null) {
                when (vector) {
                    is DragEvent, is PressEvent, is HoverEvent, is FocusEvent -> enterSpec
                    else -> null
                }
            } else if (interaccion != null) {
                // Deduced interactions use exit specs, and hover has its own hoverExit.
                when (interaccion) {
                    is DragEvent, is PressEvent -> exitSpec
                    is HoverEvent -> ElevationSpecs.hoverExit
                    is FocusEvent -> exitSpec
                    else -> null
                }
            } else null

            // Con especificación se anima; si no, se salta al objetivo.
            val resultado = if (selecao != null) {
                Animatable2.animateTo(animatable, Dp(targetValue), selecao, null, this, 12)
            } else {
                animatable.snapTo(this, Dp(targetValue))
            }
            if (resultado === suspendido) return suspendido
        }

        return Unit
    }
}
