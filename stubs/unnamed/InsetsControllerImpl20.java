package unnamed;

import android.view.Window;

/** WindowInsetsControllerCompat's API 20 implementation under a lost name (see InsetsControllerImpl). */
public final class InsetsControllerImpl20 extends InsetsControllerImpl {
    public InsetsControllerImpl20(Window window) {
        super(window);
    }
}
