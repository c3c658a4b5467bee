package com.didi.sdk.tools.utils

import android.os.CountDownTimer

/**
 * A countdown on the creating thread's looper: onTick every interval, onFinish at the end; start()
 * may be called again from onFinish to count down once more.
 */
abstract class LocalCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval)
