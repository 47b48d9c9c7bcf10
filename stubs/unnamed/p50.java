package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Lost name of com.google.android.material.bottomsheet.BottomSheetDialog. */
public class p50 extends BottomSheetDialog {
    public p50(Context context) {
        super(context);
    }

    /** getBehavior. */
    public BottomSheetBehavior<FrameLayout> g() {
        return getBehavior();
    }
}
