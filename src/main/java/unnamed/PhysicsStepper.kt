package unnamed

/**
 * Suspend lambda that animates the drag offset from its current value (0 when it has none) to
 * the position of the target in [source], passing each step to [holder].
 */
class PhysicsStepper(
    val owner: DragState,
    val threshold: Float,
    completion: WorkContinuation?,
) : SuspendLambda(4, completion), SuspendFunction4<Any?, Any?, Any?, Any?, Any?> {
    /** Set once the animation has been started. */
    var label: Boolean = false
    var holder: DragScope? = null
    var source: Anchors? = null
    var input: Any? = null

    /**
     * Each call builds a fresh instance for these arguments, leaving this one unchanged.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val stepper = PhysicsStepper(owner, threshold, o3 as WorkContinuation)
        stepper.holder = o as DragScope
        stepper.source = o1 as Anchors
        stepper.input = o2
        return stepper.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        ResultChecks.throwOnFailure(o)
        // Once the animation has started, a resume only reports completion.
        if (label) return Unit

        val step = holder
        val target = source!!.positionOf(input)

        // A NaN position for input ends the call without moving the offset.
        if (!target.isNaN()) {
            // Start from the current offset, or 0 when it is not set yet.
            val initialPos = FloatHolder()
            val kotlin = (owner.offsetState as ObservableFloat).get()
            initialPos.value = if (kotlin.isNaN()) 0f else kotlin

            val spec = ((owner.specHolder as StateCell).content as DragConfig).animationSpec
            val stepCallback = DragStep(step, initialPos, 0)

            // stepCallback and target already hold what is needed, so these references are dropped
            // before suspending.
            holder = null
            source = null
            label = true
            val result = Animations.animate(
                initialPos.value,
                target,
                threshold,
                spec,
                stepCallback,
                this
            )
            if (result === CoroutineSignal.COROUTINE_SUSPENDED) return result
        }

        return Unit
    }
}
