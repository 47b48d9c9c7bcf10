package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Arrangement.SpacedAligned (space in dp, RTL mirroring, alignment of the leftover space) under a
 * lost name, by delegation. Its constructor is private; the real one is made by its public copy.
 */
class SpacedArrangement private constructor(real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real {
    constructor(espacio: Float, espejo: Boolean, alineacion: Function2<Int, LayoutDirection, Int>?) :
        this(copia.invokeWithArguments(Arrangement.spacedBy(0.dp), espacio, espejo, alineacion) as Arrangement.HorizontalOrVertical)

    /** With the lost alignment lambda of the other dialect (CommonFunctions), left to the library's default. */
    constructor(espacio: Float, espejo: Boolean, alinear: CommonFunctions?) : this(espacio, espejo, null as Function2<Int, LayoutDirection, Int>?)

    private companion object {
        val copia = Class.forName("androidx.compose.foundation.layout.Arrangement\$SpacedAligned").let {
            MethodHandles.publicLookup().findVirtual(it, "copy-8Feqmps",
                MethodType.methodType(it, Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Function2::class.java))
        }
    }
}
