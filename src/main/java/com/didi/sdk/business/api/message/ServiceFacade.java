/*
 * Process-wide singleton that forwards every MessageDispatcher call to an implementation located
 * once through ProviderLoader. The delegate is looked up in the private constructor, which runs
 * only when Holder is first touched by getInstance. Each method checks the delegate for null
 * first. Void calls then do nothing, boolean queries return false, and methods returning a token,
 * config or BigInteger return null, so callers must handle null results.
 */
package com.didi.sdk.business.api.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushMessage;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushMessage;
import com.didichuxing.foundation.service.ProviderLoader;
import com.squareup.wire.Message;

import java.math.BigInteger;

public final class ServiceFacade implements MessageDispatcher {

    /**
     * Set once in the constructor and possibly null; every method tests it before use, so a
     * missing implementation makes the facade a no-op rather than throwing.
     */
    private final MessageDispatcher delegate;

    private ServiceFacade() {
        // The field is final, so this lookup is never retried; if get() yields null, the facade
        // stays inert for the life of the process.
        delegate = ProviderLoader.load(MessageDispatcher.class).get();
    }

    /**
     * Returns the same instance on every call; the first call triggers Holder's class
     * initialization, which the JVM runs once even under concurrent access.
     */
    public static final ServiceFacade getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final void init() {
        if (delegate != null) {
            delegate.init();
        }
    }

    @Override
    public final void connect() {
        if (delegate != null) {
            delegate.connect();
        }
    }

    @Override
    public final void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public final void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public final void dispatch(boolean forceReconnect) {
        if (delegate != null) {
            delegate.dispatch(forceReconnect);
        }
    }

    @Override
    public final void disconnect() {
        if (delegate != null) {
            delegate.disconnect();
        }
    }

    @Override
    public final boolean isReady() {
        // The && short-circuit means the delegate is queried only when present, so with no
        // implementation this reports false; isConnected and isAlive work the same way.
        return delegate != null && delegate.isReady();
    }

    @Override
    public final boolean isConnected() {
        return delegate != null && delegate.isConnected();
    }

    @Override
    public final void flush() {
        if (delegate != null) {
            delegate.flush();
        }
    }

    @Override
    public final void unregister(boolean forceDisconnect) {
        if (delegate != null) {
            delegate.unregister(forceDisconnect);
        }
    }

    @Override
    public final void shutdown() {
        if (delegate != null) {
            delegate.shutdown();
        }
    }

    @Override
    public final boolean isAlive() {
        return delegate != null && delegate.isAlive();
    }

    @Override
    public final void clear() {
        if (delegate != null) {
            delegate.clear();
        }
    }

    @Override
    public final void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public final void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    /**
     * The dispatch and unregister overloads are chosen by the compile-time type of the argument,
     * so passing a literal null needs a cast to select one.
     */
    @Override
    public final void dispatch(Intent intent) {
        if (delegate != null) {
            delegate.dispatch(intent);
        }
    }

    @Override
    public final void dispatch(String reason) {
        if (delegate != null) {
            delegate.dispatch(reason);
        }
    }

    @Override
    public final void dispatch(DPushMessage msg) {
        if (delegate != null) {
            delegate.dispatch(msg);
        }
    }

    @Override
    public final void unregister(DPushMessage msg) {
        if (delegate != null) {
            delegate.unregister(msg);
        }
    }

    @Override
    public final void dispatch(CommonDiPushListener listener) {
        if (delegate != null) {
            delegate.dispatch(listener);
        }
    }

    @Override
    public final void unregister(CommonDiPushListener listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void dispatch(DmcDiPushListener<?> listener) {
        if (delegate != null) {
            delegate.dispatch(listener);
        }
    }

    @Override
    public final void unregister(DmcDiPushListener<?> listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void dispatch(TPushMessage msg) {
        if (delegate != null) {
            delegate.dispatch(msg);
        }
    }

    @Override
    public final void unregister(TPushMessage msg) {
        if (delegate != null) {
            delegate.unregister(msg);
        }
    }

    @Override
    public final void dispatch(OnStartPushListener listener) {
        if (delegate != null) {
            delegate.dispatch(listener);
        }
    }

    @Override
    public final void unregister(OnStartPushListener listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void dispatch(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.dispatch(receiver);
        }
    }

    @Override
    public final void unregister(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.unregister(receiver);
        }
    }

    @Override
    public final BigInteger send(MsgType msgType, Message msg) {
        // Returns null when no delegate is loaded, so a null result alone cannot tell a missing
        // implementation from a null returned by the delegate.
        return delegate != null ? delegate.send(msgType, msg) : null;
    }

    /**
     * The int overloads differ only in payload type: a Wire Message, a BinaryMsg or a raw byte
     * array.
     */
    @Override
    public final BigInteger send(int msgType, Message msg) {
        return delegate != null ? delegate.send(msgType, msg) : null;
    }

    @Override
    public final BigInteger send(int msgType, BinaryMsg msg) {
        return delegate != null ? delegate.send(msgType, msg) : null;
    }

    @Override
    public final BigInteger send(int msgType, byte[] msg) {
        return delegate != null ? delegate.send(msgType, msg) : null;
    }

    @Override
    public final PushConfig getAppInfo() {
        return delegate != null ? delegate.getAppInfo() : null;
    }

    @Override
    public final String resolveToken(Context context, String scene) {
        return delegate != null ? delegate.resolveToken(context, scene) : null;
    }

    @Override
    public final void dispatch(PushConfig push) {
        if (delegate != null) {
            delegate.dispatch(push);
        }
    }

    /**
     * INSTANCE is built when Holder is initialized, not when ServiceFacade loads, so the provider
     * lookup waits for the first getInstance call.
     */
    private static final class Holder {
        static final ServiceFacade INSTANCE = new ServiceFacade();
    }
}
