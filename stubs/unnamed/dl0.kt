// androidx.activity.ComponentActivity under a lost name (the base of an app activity: an alias for its Kotlin caller).
package unnamed

typealias dl0 = androidx.activity.ComponentActivity
