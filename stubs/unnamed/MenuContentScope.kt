package unnamed

/** androidx.compose.foundation.layout.ColumnScope (the scope of a menu's content) under a lost name. */
typealias MenuContentScope = androidx.compose.foundation.layout.ColumnScope
