// Stand-in for React Native's com.facebook.react.util.JSStackTrace: the message followed by one
// "method@line:column" line per frame.
package com.facebook.react.util;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public final class JSStackTrace {
    private JSStackTrace() {
    }

    public static String format(String message, ReadableArray stack) {
        StringBuilder sb = new StringBuilder(message).append(", stack:\n");
        for (int i = 0; i < stack.size(); i++) {
            ReadableMap frame = stack.getMap(i);
            // A missing line or column prints null here, where React Native writes -1 for the line
            // and leaves out the column.
            sb.append(frame.toHashMap().get("methodName")).append('@')
                    .append(frame.toHashMap().get("lineNumber")).append(':')
                    .append(frame.toHashMap().get("column")).append('\n');
        }
        return sb.toString();
    }
}
