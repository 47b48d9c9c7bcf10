package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * Arrangement.SpacedAligned (spacedBy with an alignment) under a lost name: hands every call on to the
 * real arrangement built from the same space, mirroring and alignment function.
 */
class zo private constructor(real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real {
    constructor(espacio: Float, espejo: Boolean, alineacion: Any?) : this(crear(espacio, espejo, alineacion))

    private companion object {
        // The class is internal to the library; its public (marker) constructor is reached by reflection.
        fun crear(espacio: Float, espejo: Boolean, alineacion: Any?): Arrangement.HorizontalOrVertical =
            Class.forName("androidx.compose.foundation.layout.Arrangement\$SpacedAligned")
                .getConstructor(Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Function2::class.java, Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"))
                .newInstance(espacio, espejo, alineacion, null) as Arrangement.HorizontalOrVertical
    }
}
