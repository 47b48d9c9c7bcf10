// com.google.gson.JsonNull under a lost name (final class: an alias for its Kotlin caller).
package unnamed

typealias nm2 = com.google.gson.JsonNull
