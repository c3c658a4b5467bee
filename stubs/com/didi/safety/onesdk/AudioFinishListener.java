// Stand-in for the safety SDK's callback com.didi.safety.onesdk.AudioFinishListener: told once
// when the safety SDK's own audio collection finishes.
package com.didi.safety.onesdk;

public interface AudioFinishListener {
    void onFinish();
}
