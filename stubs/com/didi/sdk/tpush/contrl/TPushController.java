// Stand-in for the push SDK's long connection (com.didi.sdk.tpush.contrl). It connects to no server:
// connect/disconnect only flip the state and tell the listeners; send keeps each frame in a local
// log (getSent) and fills the 8-byte message id big-endian from a counter.
package com.didi.sdk.tpush.contrl;

import com.didi.sdk.tpush.IConnectionRspListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class TPushController {

    /** One sent frame. */
    public static final class Sent {
        public final int type;
        public final byte[] data;

        Sent(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    private static final TPushController instance = new TPushController();

    private final List<IConnectionRspListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Sent> sent = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong();
    private volatile boolean connected;
    private volatile String host;
    private volatile String token;

    public static TPushController getInstance() {
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getHost() {
        return host;
    }

    public String getToken() {
        return token;
    }

    public void connect(String host, String token) {
        this.host = host;
        this.token = token;
        if (connected) return;
        connected = true;
        for (IConnectionRspListener l : listeners) l.onConnectionChanged(true);
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        for (IConnectionRspListener l : listeners) l.onConnectionChanged(false);
    }

    public void send(int type, byte[] data, byte[] messageIdOut) {
        sent.add(new Sent(type, data));
        long id = ids.incrementAndGet();
        for (int i = 0; i < 8 && i < messageIdOut.length; i++) {
            messageIdOut[i] = (byte) (id >>> (56 - 8 * i));
        }
    }

    public List<Sent> getSent() {
        return sent;
    }

    public void addListener(IConnectionRspListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(IConnectionRspListener listener) {
        listeners.remove(listener);
    }
}
