/*
 * Decides whether an Android Intent, with its Context, matches a rule implementations define.
 */
package com.didi.sdk.intent;

import android.content.Context;
import android.content.Intent;

public interface IntentMatcher {
    boolean matches(Intent intent, Context context);
}
