package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback

/** androidx.compose.ui.hapticfeedback.HapticFeedback under a lost name. */
interface c62 : HapticFeedback
