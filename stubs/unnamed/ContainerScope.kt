package unnamed

import androidx.compose.foundation.layout.BoxScope

/** androidx.compose.foundation.layout.BoxScope under a lost name, by delegation. */
class ContainerScope(real: BoxScope) : BoxScope by real
