package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Tells whether a SharedPreferences file holds any of the given keys (or any entry at all when
 * every key is wanted), once [predicate] allows it.
 */
class PrefsFlagGate(
    context: Context,
    prefsName: String,
    keys: Set<String>,
    /** Must return true before the file is looked at. */
    val predicate: Mapper,
    val fallback: Migration,
) {
    val context = context
    val prefsName = prefsName
    val prefs = LazyValue(
        PrefsStore(
            context,
            prefsName,
            1,
        )
    )

    // Null: every key counts. Otherwise only these keys.
    val keys: Set<String>? =
        if (keys === PrefsKeys.ALL) null
        else LinkedHashSet<String>(keys)

    /**
     * When predicate rejects o, the result is false and the preferences are never read.
     */
    suspend fun isEnabled(o: Any?): Boolean {
        if (!predicate.invoke(o)) return false

        val fecha = prefs.value as SharedPreferences
        // When keys is null, an empty file gives false. An empty key set also gives false, since
        // any() finds nothing.
        val key = keys

        // Null: enabled if not empty
        if (key == null) return fecha.getAll().isNotEmpty()

        // Otherwise: true as soon as one of the keys is present.
        return key.any {
            fecha.contains(it)
        }
    }
}
