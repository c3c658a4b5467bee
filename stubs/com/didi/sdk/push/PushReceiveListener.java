// Stand-in for the push SDK's registered receiver contract (com.didi.sdk.push); implementations are
// listed in META-INF/services/com.didi.sdk.push.PushReceiveListener and fed by DPushManager.
package com.didi.sdk.push;

public interface PushReceiveListener<T> {

    void onReceive(T response);
}
