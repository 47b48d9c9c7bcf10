package unnamed

import android.view.View
import com.google.android.material.color.MaterialColors

/** Lost name of com.google.android.material.color.MaterialColors.getColor(view, attr). */
fun View.resolverColor(attr: Int): Int = MaterialColors.getColor(this, attr)
