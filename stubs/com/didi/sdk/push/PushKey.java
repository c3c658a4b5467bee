// Stand-in for the push SDK's receiver key (com.didi.sdk.push): a PushReceiveListener that is also a
// PushKey hears only the frames whose type gives the same key.
package com.didi.sdk.push;

public interface PushKey {

    long generateKey();

    final class Creator {
        private Creator() {
        }

        public static PushKey createPushMsgKey(int msgType) {
            return () -> msgType;
        }
    }
}
