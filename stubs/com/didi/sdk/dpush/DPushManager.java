// Stand-in for the push SDK's receiver hub (com.didi.sdk.dpush). No server: dispatch(msgType, data)
// is the server's delivery, handed over in-process. While the connection (TPushController) is up,
// the frame goes to every added AbsPushRcvDataListener and, as a ByteArrayPushResponse, to the
// PushReceiveListeners of the registry whose key (if any) is that type; while it is down, to none.
package com.didi.sdk.dpush;

import com.didi.sdk.push.ByteArrayPushResponse;
import com.didi.sdk.push.PushKey;
import com.didi.sdk.push.PushReceiveListener;
import com.didi.sdk.tpush.contrl.TPushController;
import com.didichuxing.foundation.spi.ServiceLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DPushManager {

    private static final DPushManager instance = new DPushManager();

    private final List<AbsPushRcvDataListener> listeners = new CopyOnWriteArrayList<>();

    public static DPushManager getInstance() {
        return instance;
    }

    public void addListener(AbsPushRcvDataListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(AbsPushRcvDataListener listener) {
        listeners.remove(listener);
    }

    /** Delivers one frame as the server would; false (nothing delivered) while disconnected. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean dispatch(int msgType, byte[] data) {
        if (!TPushController.getInstance().isConnected()) return false;
        for (AbsPushRcvDataListener l : listeners) l.onReceive(msgType, data);
        long key = PushKey.Creator.createPushMsgKey(msgType).generateKey();
        for (PushReceiveListener l : ServiceLoader.load(PushReceiveListener.class)) {
            if (!(l instanceof PushKey) || ((PushKey) l).generateKey() == key) {
                l.onReceive(new ByteArrayPushResponse(msgType, data));
            }
        }
        return true;
    }
}
