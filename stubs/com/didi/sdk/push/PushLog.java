// Stand-in for the push SDK's log switch (com.didi.sdk.push): keeps the level it is given.
package com.didi.sdk.push;

public final class PushLog {

    private static volatile int level;

    public static void setLevel(int level) {
        PushLog.level = level;
    }

    public static int getLevel() {
        return level;
    }
}
