package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** Lost name of activity-compose's ComponentActivityKt: `a` is setContent (no parent composition). */
object el0 {
    fun a(activity: ComponentActivity, content: @Composable () -> kotlin.Unit) {
        activity.setContent(null, content)
    }
}
