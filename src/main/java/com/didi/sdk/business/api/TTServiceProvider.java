package com.didi.sdk.business.api;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The text-to-speech service's contract: the priorities a play call takes and the listener that
 * hears how each task ends.
 */
public interface TTServiceProvider {

    int P_LOW = 0;
    int P_NORMAL = 1;
    int P_HIGH = 2;

    @IntDef({P_LOW, P_NORMAL, P_HIGH})
    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {
    }

    interface Listener {
        void onComplete(int taskId);

        void onError(int taskId);
    }
}
