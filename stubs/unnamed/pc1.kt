package unnamed

/** The DrawScope default forms under a lost name (the code is in DrawScope). */
object pc1 {
    /** drawRoundRect(color, topLeft, size, cornerRadius); the mask leaves style and the rest to their defaults. */
    @JvmStatic fun q0(scope: fq0, color: Long, topLeft: Long, size: Long, radio: Long, estilo: Any?, mascara: Int) =
        DrawScope.drawRoundRect(scope, color, topLeft, size, radio, estilo, mascara)
}
