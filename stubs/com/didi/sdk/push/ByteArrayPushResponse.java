// Stand-in for the push SDK's raw push response (com.didi.sdk.push): a frame's type and bytes.
package com.didi.sdk.push;

public class ByteArrayPushResponse {

    private final int msgType;
    private final byte[] data;

    public ByteArrayPushResponse(int msgType, byte[] data) {
        this.msgType = msgType;
        this.data = data;
    }

    public int getMsgType() {
        return msgType;
    }

    public byte[] getOriginData() {
        return data;
    }
}
