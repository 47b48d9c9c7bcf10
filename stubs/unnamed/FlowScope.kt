package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope

/** androidx.compose.foundation.layout.FlowRowScope under a lost name, by delegation. */
@OptIn(ExperimentalLayoutApi::class)
class FlowScope(real: FlowRowScope) : FlowRowScope by real
