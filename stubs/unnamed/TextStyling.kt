package unnamed

import androidx.compose.ui.text.TextStyle

/** androidx.compose.ui.text.TextStyle under a lost name (see rm5, which holds the code). */
class TextStyling(real: TextStyle) : rm5(real)
