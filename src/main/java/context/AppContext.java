/*
 * Keeps one static application Context for code that has no Context of its own.
 */
package context;

import android.content.Context;

public final class AppContext {
    private static Context context;

    public static void setContext(Context context) {
        AppContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        // Returns null until setContext has been called.
        return context;
    }
}
