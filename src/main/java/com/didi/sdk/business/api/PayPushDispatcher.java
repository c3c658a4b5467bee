/*
 * An eager singleton that passes each pay push to the handlers registered on it; dispatch calls
 * every handler in registration order on the caller's thread.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes each "order paid" push on to the registered pay handlers.
 */
public final class PayPushDispatcher {

    public interface Handler {
        void onPayPush(DriverMsgPayReq msg);
    }

    private static final PayPushDispatcher instance = new PayPushDispatcher();

    /**
     * Copy-on-write, so register and unregister during a dispatch don't disturb its loop; a
     * handler added twice hears each push twice.
     */
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public static PayPushDispatcher getInstance() {
        return instance;
    }

    public void register(Handler handler) {
        handlers.add(handler);
    }

    public void unregister(Handler handler) {
        handlers.remove(handler);
    }

    public void dispatch(DriverMsgPayReq msg) {
        for (Handler handler : handlers) {
            handler.onPayPush(msg);
        }
    }
}
