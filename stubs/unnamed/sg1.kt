package unnamed

/** Lost name of kotlin.collections.EmptyList; `a` is its instance. */
object sg1 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
