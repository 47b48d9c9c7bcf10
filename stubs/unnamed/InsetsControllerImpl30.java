package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat's API 30 implementation under a lost name (see InsetsControllerImpl). */
public final class InsetsControllerImpl30 extends InsetsControllerImpl {
    public InsetsControllerImpl30(Window window) {
        super(window);
    }
}
