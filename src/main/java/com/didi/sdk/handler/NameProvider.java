/*
 * Produces a name from an Android Context through one implementer-defined method.
 */
package com.didi.sdk.handler;

import android.content.Context;

public interface NameProvider {
    String getName(Context context);
}
