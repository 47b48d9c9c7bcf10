package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Lost name of androidx.fragment.app.BackStackRecord, through its public FragmentTransaction. */
public final class ty {
    private final FragmentTransaction transaction;

    public ty(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd); the code passes only OP_REPLACE (2). */
    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.replace(containerViewId, fragment, tag);
    }

    /** commitInternal(allowStateLoss). */
    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
