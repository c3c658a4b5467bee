/*
 * Declares the push message channel's contract: connection lifecycle (init, connect, pause and
 * resume, disconnect, reset, release, shutdown), sending payloads in several forms, and overloaded
 * dispatch and unregister methods for listeners, configuration and messages. The service-provider
 * annotation lets an implementation be located at runtime, so callers depend only on this
 * interface. Status queries report connection, readiness and liveness separately.
 */
package com.didi.sdk.business.api.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushMessage;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushMessage;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * 消息通道对外接口
 */
@ServiceProvider
public interface MessageDispatcher {
    void init();

    void connect();

    void disconnect();

    void reset();

    String resolveToken(Context context, String accessToken);

    /**
     * The send overloads take the payload as a BinaryMsg, a Wire Message, raw bytes, or a Message
     * keyed by a MsgType instead of an int request code; what the returned BigInteger holds is
     * decided by the implementation.
     */
    BigInteger send(int requestCode, BinaryMsg binaryMsg);

    BigInteger send(int requestCode, Message message);

    BigInteger send(int requestCode, byte[] data);

    BigInteger send(MsgType msgType, Message message);

    /**
     * The dispatch overloads are chosen at compile time by the argument's static type; a bare null
     * matches several reference overloads and fails to compile, so it must be cast, e.g.
     * dispatch((Intent) null).
     */
    void dispatch(BroadcastReceiver listener);

    void dispatch(Intent intent);

    void dispatch(OnStartPushListener listener);

    void dispatch(CommonDiPushListener listener);

    void dispatch(PushConfig appInfo);

    void dispatch(DmcDiPushListener<?> listener);

    void dispatch(DPushMessage dPushMessage);

    void dispatch(TPushMessage tPushMessage);

    void dispatch(String messageId);

    void dispatch(boolean enable);

    void pause();

    boolean isConnected();

    void resume();

    void flush();

    boolean isReady();

    void clear();

    /**
     * Returns the same PushConfig type that dispatch(PushConfig) accepts.
     */
    PushConfig getAppInfo();

    /**
     * These overloads match most dispatch overloads by argument type, but none takes an Intent, a
     * PushConfig or a String, so those have no matching removal here.
     */
    void unregister(BroadcastReceiver listener);

    void unregister(OnStartPushListener listener);

    void unregister(boolean recoverPush);

    void unregister(CommonDiPushListener listener);

    void unregister(DmcDiPushListener<?> listener);

    void unregister(DPushMessage dPushMessage);

    void unregister(TPushMessage tPushMessage);

    void release();

    void shutdown();

    boolean isAlive();

    /**
     * Constants are named only by their own numeric values, so callers compare codes by number,
     * e.g. MessageCode.CODE_2000 equals 2000.
     */
    interface MessageCode {
        int CODE_0                 = 0;
        int CODE_1                 = 1;
        int CODE_2                 = 2;
        int CODE_3                 = 3;
        int CODE_4                 = 4;
        int CODE_13                = 13;
        int CODE_22                = 22;
        int CODE_35                = 35;
        int CODE_54                = 54;
        int CODE_111               = 111;
        int CODE_114               = 114;
        int CODE_202               = 202;
        int CODE_301               = 301;
        int CODE_303               = 303;
        int CODE_2000              = 2000;
        int CODE_2001              = 2001;
        int CODE_2002              = 2002;
        int CODE_2050              = 2050;
        int CODE_2051              = 2051;
        int CODE_2060              = 2060;
        int CODE_2070              = 2070;
        int CODE_2071              = 2071;
        int CODE_2072              = 2072;
        int CODE_2073              = 2073;
        int CODE_2074              = 2074;
        int CODE_2075              = 2075;
        int CODE_2076              = 2076;
        int CODE_2089              = 2089;
        int CODE_3300              = 3300;
    }
}
