package unnamed

import android.content.res.Resources

/** Merged (Resources) -> Boolean lambdas under a lost name (the byte selects the body). */
class ts4(private val kind: Byte) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean = when (kind.toInt()) {
        16 -> true // SystemBarStyle.dark's detectDarkMode: always dark
        else -> throw IllegalStateException("ts4 $kind")
    }
}
