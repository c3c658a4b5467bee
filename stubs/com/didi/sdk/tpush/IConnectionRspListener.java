// Stand-in for the push SDK's connection callback (com.didi.sdk.tpush): told when the link goes up or down.
package com.didi.sdk.tpush;

public interface IConnectionRspListener {

    void onConnectionChanged(boolean connected);
}
