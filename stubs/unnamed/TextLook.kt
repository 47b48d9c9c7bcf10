package unnamed

import androidx.compose.ui.text.TextStyle

/** androidx.compose.ui.text.TextStyle under another lost name (the code is in rm5). */
class TextLook(real: TextStyle) : rm5(real)
