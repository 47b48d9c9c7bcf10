package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat's API 26 implementation under a lost name (see InsetsControllerImpl). */
public final class InsetsControllerImpl26 extends InsetsControllerImpl {
    public InsetsControllerImpl26(Window window) {
        super(window);
    }
}
