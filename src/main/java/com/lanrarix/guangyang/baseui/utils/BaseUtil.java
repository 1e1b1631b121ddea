package com.lanrarix.guangyang.baseui.utils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

public class BaseUtil {

    /**
     * True when the activity is gone, finishing, or no longer started, so that nothing should be
     * shown on it.
     */
    public static boolean isStop(FragmentActivity activity) {
        return activity == null || activity.isFinishing()
                || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
