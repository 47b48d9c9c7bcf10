package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat's API 35 implementation under a lost name (see InsetsControllerImpl). */
public final class InsetsControllerImpl35 extends InsetsControllerImpl {
    public InsetsControllerImpl35(Window window) {
        super(window);
    }
}
