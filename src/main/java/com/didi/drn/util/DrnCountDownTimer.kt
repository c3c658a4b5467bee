package com.didi.drn.util

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log

/**
 * Schedule a countdown until a time in the future and call [onFinish]
 * once that time is reached.
 */
internal abstract class DrnCountDownTimer(private val millisInFuture: Long) {

    /**
     * Callback fired when the time is up.
     */
    abstract fun onFinish()

    /**
     * boolean representing if the timer was cancelled
     */
    private var cancelled = false

    /**
     * Cancel the countdown.
     */
    @Synchronized
    fun cancel() {
        cancelled = true
        mHandler.removeMessages(MESSAGE_TICK)
    }

    /**
     * Start the countdown.
     */
    @Synchronized
    fun start(): DrnCountDownTimer {
        // Reset so that a cancelled timer can be started again.
        cancelled = false
        // A zero or negative duration finishes synchronously inside start(), with nothing posted.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        // Elapsed realtime is monotonic, so wall-clock changes do not shift the deadline.
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_TICK))
        return this
    }

    companion object {
        private const val MESSAGE_TICK = 1

    }

    private var stopTimeInFuture: Long = 0
    /**
     * The no-argument Handler binds to the constructing thread's looper, where onFinish runs.
     */
    private val mHandler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            // Shares the lock with cancel(), so a tick already dequeued sees the flag and stops.
            synchronized(this@DrnCountDownTimer) {
                if (cancelled) {
                    return
                }
                val millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
                Log.d("TAG", "handleMessage() called" + msg + Thread.currentThread())
                if (millisLeft <= 0) {
                    onFinish()
                } else {
                    // A tick that arrives early waits again for the time still left.
                    sendMessageDelayed(obtainMessage(MESSAGE_TICK), millisLeft)
                }
            }
        }
    }
}
