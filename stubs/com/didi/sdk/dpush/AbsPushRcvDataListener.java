// Stand-in for the push SDK's raw receiver (com.didi.sdk.dpush): DPushManager hands each frame the
// connection delivers, its type and its bytes, to every added receiver; each picks its own.
package com.didi.sdk.dpush;

public abstract class AbsPushRcvDataListener {

    public abstract void onReceive(int msgType, byte[] data);
}
