/*
 * Describes an overlay the assistant can show, hide and update: its text, messages, enabled state,
 * scale, mode and animation, plus an action request that reports back through Callback2.
 */
package com.didi.map.sdk.assistant;

public interface AssistantOverlay {

    boolean isShowing();

    void show();

    void setText(String text);

    void showMessage(String text, String className);

    void setEnabled(boolean isEnabled);

    void requestAction(boolean isAutoFinish, Callback2 closeCall);

    void setScale(float scale);

    void setMode(int mode);

    void hide();

    void setAnimated(boolean isAnimated);
}
