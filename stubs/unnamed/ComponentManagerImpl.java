package unnamed;

import android.app.Activity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * dagger.hilt.android.internal.managers.ActivityComponentManager under a lost name. handleHolder
 * keeps the retained SavedStateHandleHolder the activity took from it.
 */
public final class ComponentManagerImpl extends ActivityComponentManager implements ComponentManagerHolder {
    public SavedStateHandleHolder handleHolder;

    public ComponentManagerImpl(Activity activity) {
        super(activity);
    }
}
