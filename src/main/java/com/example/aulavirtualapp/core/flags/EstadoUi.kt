/*
 * Immutable snapshot pairing flag values with the selected layout mode.
 */
package com.example.aulavirtualapp.core.flags

data class EstadoUi(
    val flags: Map<Flag, Boolean> = emptyMap(),
    val modo: ModoLayout = ModoLayout.CAMPUS,
) {
    /**
     * Absent flags count as off.
     */
    fun activo(flag: Flag) = flags[flag] == true
}
