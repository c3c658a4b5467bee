/*
 * Receives the assistant's state changes: show, hide, reset, visibility, pause and resume,
 * recording start and stop, and cancel.
 */
package com.didi.map.sdk.assistant;

public interface AssistantStateListener {

    void onShow();
    void onHide();
    void onReset();
    void onVisibilityChanged(boolean isVisible);
    void onPause();
    void onResume();
    void onRecordStart();
    void onRecordStop();
    void onCancel();
}
