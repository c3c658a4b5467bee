/*
 * Holds one no-parking event on a route: its state, flash state, two text lines, start, end and
 * icon positions with their indices, ids, a force-update flag, a ratio and a scale. Events come
 * only from the nested Builder, because the constructor is private. Callers chain setters on a
 * Builder and then call build(), which copies each field into a new event. The event itself has
 * only getters, so its fields cannot be changed after build.
 */
package com.didi.hawiinav.nopark;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    /**
     * Codes for the state field; nothing here checks that a set value is one of them, and a
     * builder that never calls setState produces 0, which equals STATE_NONE.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_ENDED = 2;
    public static final int STATE_CANCELLED = 3;

    /**
     * Codes for the flash state; an unset flash state is 0, which equals FLASH_STATE_NONE.
     */
    public static final int FLASH_STATE_NONE = 0;
    public static final int FLASH_STATE_ON = 1;
    public static final int FLASH_STATE_BLINK = 2;
    public static final int FLASH_STATE_OFF = 3;
    public static final int FLASH_STATE_STEADY = 4;

    private int state;
    private int flashState;

    private String topContent;
    private String bottomContent;

    /**
     * Each position is stored with a separate int index, and nothing checks that the position and
     * its index agree.
     */
    private LatLng startPos;
    private int startCoorIdx;

    private LatLng endPos;
    private int endCoorIdx;

    private int iconCoorIdx;
    private LatLng iconPos;

    private int eventId;
    private long routeId;
    private long linkId;

    private boolean forceUpdate;

    private float ratio;
    private float scale;

    /**
     * Private, so outside code cannot create an event except through Builder.build().
     */
    private NoParkEvent() {

    }

    /**
     * Collects values before an event exists; each setter stores its argument and returns this
     * same builder so calls can chain. Fields never set keep Java defaults: null for strings and
     * positions, 0 for numbers, false for forceUpdate. The builder is not reset by build(), so it
     * can be reused.
     */
    public static class Builder {

        private int state;
        private int flashState;

        private String topContent;
        private String bottomContent;

        private LatLng startPos;
        private int startCoorIdx;

        private LatLng endPos;
        private int endCoorIdx;

        private int iconCoorIdx;
        private LatLng iconPos;

        private int eventId;
        private long routeId;
        private long linkId;

        private boolean forceUpdate;

        private float ratio;
        private float scale;

        public Builder() {

        }

        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        /**
         * Reads the builder's current values on every call, so two calls produce two separate
         * events with equal fields. LatLng objects are assigned by reference, so the event and the
         * builder share the same position objects.
         */
        public NoParkEvent build() {
            NoParkEvent noParkEvent = new NoParkEvent();
            noParkEvent.state = state;
            noParkEvent.topContent = topContent;
            noParkEvent.bottomContent = bottomContent;
            noParkEvent.startPos = startPos;
            noParkEvent.startCoorIdx = startCoorIdx;
            noParkEvent.ratio = ratio;
            noParkEvent.endPos = endPos;
            noParkEvent.endCoorIdx = endCoorIdx;
            noParkEvent.scale = scale;
            noParkEvent.iconPos = iconPos;
            noParkEvent.iconCoorIdx = iconCoorIdx;
            noParkEvent.flashState = flashState;
            noParkEvent.eventId = eventId;
            noParkEvent.routeId = routeId;
            noParkEvent.linkId = linkId;
            noParkEvent.forceUpdate = forceUpdate;
            return noParkEvent;
        }
    }

    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    /**
     * Returns the stored reference, which is null when the builder never set it; the same holds
     * for the other position and text getters.
     */
    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {
        return linkId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getRatio() {
        return ratio;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Lists every field; text values are wrapped in single quotes, so a null text prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }
}
