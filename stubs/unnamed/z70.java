package unnamed;

import androidx.compose.material3.ButtonDefaults;

/** androidx.compose.material3.ButtonDefaults under a lost name: {@code a} is ContentPadding. */
public final class z70 {
    public static final lx3 a = new lx3(ButtonDefaults.INSTANCE.getContentPadding());

    private z70() {
    }
}
