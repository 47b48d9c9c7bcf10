// androidx.work.ExistingWorkPolicy under a lost name (an enum: an alias for its Kotlin caller).
package unnamed

typealias cl1 = androidx.work.ExistingWorkPolicy
