package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.KVStorageManager;

/**
 * The state of the current serving order, and the store of order numbers already recovered
 * (kept across starts).
 */
public final class ServingManager {

    private static final ServingManager instance = new ServingManager();

    private final ServingStatus servingStatus = new ServingStatus();
    private final RecoveryStore recoveryStore = new RecoveryStore();

    public static ServingManager getInstance() {
        return instance;
    }

    public ServingStatus getServingStatus() {
        return servingStatus;
    }

    public RecoveryStore getRecoveryStore() {
        return recoveryStore;
    }

    /**
     * Whether the current order is in the recovery store; false when there is no current order.
     */
    public boolean isRecovered() {
        State state = servingStatus.getCurrentState();
        return state != null && recoveryStore.contains(state.getOrderNo());
    }

    public static final class ServingStatus {
        private volatile State currentState;

        public State getCurrentState() {
            return currentState;
        }

        public void setCurrentState(State state) {
            currentState = state;
        }
    }

    public static final class State {
        private final String orderNo;
        private final boolean finished;

        public State(String orderNo, boolean finished) {
            this.orderNo = orderNo;
            this.finished = finished;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public boolean isFinished() {
            return finished;
        }
    }

    public static final class RecoveryStore {
        private static final String NAME = "serving_recovery";

        public void save(String orderNo) {
            KVStorageManager.getInstance().getStorage(NAME).put(orderNo, true);
        }

        public boolean contains(String orderNo) {
            return KVStorageManager.getInstance().getStorage(NAME).get(orderNo, false);
        }
    }
}
