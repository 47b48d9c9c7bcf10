package unnamed

/** LazyItemScope under another lost name (see LazyItemScope). */
typealias ItemScope = LazyItemScope
