// Lost member names of the real BottomSheetBehavior, as the Kotlin files of this package call them.
package com.example.aulavirtualapp

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** setState. */
internal fun BottomSheetBehavior<*>.P(estado: Int) {
    state = estado
}

/** skipCollapsed. */
internal var BottomSheetBehavior<*>.K: Boolean
    get() = skipCollapsed
    set(valor) {
        skipCollapsed = valor
    }
