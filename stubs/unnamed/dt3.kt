// androidx.work.OneTimeWorkRequest under a lost name (final class: an alias for its Kotlin caller).
package unnamed

typealias dt3 = androidx.work.OneTimeWorkRequest
