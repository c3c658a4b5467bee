/*
 * Fans out recorder, uploader and business-manager callbacks to listeners that other code
 * registers on this object. Each incoming callback usually logs, updates
 * AudioRecordContext.recorder, reports to AudioRecordContext.eventReporter, then notifies its own
 * listener set. The exceptions are the duration, order and TTS callbacks, which only forward.
 * doInit attaches this object to the business managers supplied by the constructor lambdas, and
 * deInit detaches it. Each listener kind has its own lazily created concurrent set. Dispatch
 * always loops over a toList snapshot, so listeners may register or unregister while an event is
 * being delivered.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The four constructor lambdas are invoked again on every doInit and deInit call, so managers are
 * looked up at that moment rather than captured once. A lambda that returns null makes the
 * matching register or unregister call silently skipped.
 */
internal class AudioRecordListenerDispatcher(
    private val _acquirePassportManager: () -> BizPassportManager?,
    private val _acquireOnlineStateManager: () -> BizOnlineStateManager?,
    private val _acquireOrderServingManager: () -> BizOrderServingManager?,
    private val _acquireTtsService: () -> TtsService?
) : AudioRecorder.RecordListener,
    AudioRecorder.OnErrorListener,
    AudioRecorder.DurationChangedListener,
    AudioUploader.UploadListener,
    BizPassportManager.LoginStateChangedListener,
    BizOnlineStateManager.OnlineStateChangedListener,
    BizOrderServingManager.TravelServingStateChangedListener,
    BizOrderServingManager.OrderOrStateChangedListener,
    TtsService.TtsListener {

    /**
     * The order-serving lambda is invoked once for each of its two listener kinds. If it returned
     * a different manager between the two calls, the two registrations would land on different
     * objects.
     */
    fun doInit() {
        _acquirePassportManager.invoke()?.registerLoginStateChangedListener(this)
        _acquireOnlineStateManager.invoke()?.registerOnlineStateChangedListener(this)
        _acquireOrderServingManager.invoke()?.registerTravelServingStateChangedListener(this)
        _acquireOrderServingManager.invoke()?.registerOrderOrStateChangeListener(this)
        _acquireTtsService.invoke()?.registerTtsListener(this)
    }

    /**
     * Mirrors doInit call for call. Because managers are re-acquired here, a manager whose lambda
     * now returns null keeps this dispatcher registered.
     */
    fun deInit() {
        _acquirePassportManager.invoke()?.unregisterLoginStateChangedListener(this)
        _acquireOnlineStateManager.invoke()?.unregisterOnlineStateChangedListener(this)
        _acquireOrderServingManager.invoke()?.unregisterTravelServingStateChangedListener(this)
        _acquireOrderServingManager.invoke()?.unregisterOrderOrStateChangeListener(this)
        _acquireTtsService.invoke()?.unregisterTtsListener(this)
    }

    // Listener sets are created on first use; events are dispatched over a snapshot copy.
    private val recordStateListeners: MutableSet<AudioRecordStateListener> by lazy {
        // newSetFromMap over a ConcurrentHashMap yields a thread-safe set keyed by
        // equals/hashCode. Adding an already-present listener changes nothing, so each distinct
        // listener is notified at most once per event. The same construction is repeated for every
        // listener set below.
        Collections.newSetFromMap(ConcurrentHashMap<AudioRecordStateListener, Boolean>())
    }

    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        // A second registration of the same listener is a no-op rather than a double subscription.
        recordStateListeners.add(listener)
    }

    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        recordStateListeners.remove(listener)
    }

    /**
     * The recorder is updated before any listener runs, so listeners observe the new recorder
     * state. The snapshot means a listener removed during this loop still receives the current
     * event. An exception thrown by any listener propagates out of forEach and skips the listeners
     * after it; this holds for every dispatch loop in this class.
     */
    override fun onStart() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        AudioRecordContext.recorder.onRecordStart()
        recordStateListeners.toList().forEach { listener ->
            listener.onAudioRecordStart()
        }
    }

    /**
     * Resume drives the recorder through the same onRecordStart call as a fresh start. Only the
     * listener callback differs.
     */
    override fun onResume() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        AudioRecordContext.recorder.onRecordStart()
        recordStateListeners.toList().forEach { listener ->
            listener.onAudioRecordResume()
        }
    }

    override fun onPause() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        AudioRecordContext.recorder.onRecordPause()
        recordStateListeners.toList().forEach { listener ->
            listener.onAudioRecordPause()
        }
    }

    /**
     * Stop tells the recorder onRecordPause, exactly as pause does. The recorder itself gets no
     * separate stop signal; only listeners can tell the two apart.
     */
    override fun onStop() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        AudioRecordContext.recorder.onRecordPause()
        recordStateListeners.toList().forEach { listener ->
            listener.onAudioRecordStop()
        }
    }

    private val recordErrorListeners: MutableSet<AudioRecordErrorListener> by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<AudioRecordErrorListener, Boolean>())
    }

    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        recordErrorListeners.add(listener)
    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        recordErrorListeners.remove(listener)
    }

    /**
     * A recording error also puts the recorder into the paused state before the error listeners
     * run. errCode is forwarded unchanged.
     */
    override fun onError(errCode: Int) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音启动报错事件：${errCode}")
        AudioRecordContext.recorder.onRecordPause()
        recordErrorListeners.toList().forEach { listener ->
            listener.onError(errCode)
        }
    }

    private val recordDurationListeners: MutableSet<AudioRecordDurationListener> by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<AudioRecordDurationListener, Boolean>())
    }

    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        recordDurationListeners.add(listener)
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        recordDurationListeners.remove(listener)
    }

    /**
     * Unlike the other recorder events, ticks are neither logged nor passed to the recorder or
     * event reporter. The duration value goes straight to listeners as received.
     */
    override fun onTimeTick(duration: Int) {
        recordDurationListeners.toList().forEach { listener ->
            listener.onTimeTick(duration)
        }
    }

    private val micPermissionListeners: MutableSet<MicPermissionCheckCallback> by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<MicPermissionCheckCallback, Boolean>())
    }

    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        micPermissionListeners.add(listener)
    }

    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        micPermissionListeners.remove(listener)
    }

    /**
     * This is not an interface override, so nothing here triggers it; outside code must call it
     * after a permission result. Order of effects: the recorder becomes ready, the grant is
     * reported with true, then listeners are notified.
     */
    fun notifyMicPermissionGranted() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        AudioRecordContext.recorder.onReady()
        AudioRecordContext.eventReporter.reportMicPermission(true)
        micPermissionListeners.toList().forEach { listener ->
            listener.onPermissionGranted()
        }
    }

    /**
     * Uses the same onNotReady as going offline, so either a denied permission or an offline
     * change can mark the recorder not ready.
     */
    fun notifyMicPermissionDenied() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        AudioRecordContext.recorder.onNotReady()
        AudioRecordContext.eventReporter.reportMicPermission(false)
        micPermissionListeners.toList().forEach { listener ->
            listener.onPermissionDenied()
        }
    }

    private val audioUploadListeners: MutableSet<AudioRecordUploadListener> by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<AudioRecordUploadListener, Boolean>())
    }

    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        audioUploadListeners.add(listener)
    }

    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        audioUploadListeners.remove(listener)
    }

    /**
     * The event reporter receives the full RecordResult. Listeners instead receive a SimpleRecord
     * built by convert2Simple, which runs inside the loop, so each listener gets its own freshly
     * created instance.
     */
    override fun onSuccess(recordResult: RecordResult) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        AudioRecordContext.eventReporter.reportUploadSuccess(recordResult)
        audioUploadListeners.toList().forEach { listener ->
            listener.onUploadSuccess(
                recordResult.convert2Simple()
            )
        }
    }

    /**
     * throwable may be null and is passed through as is to both the reporter and every listener,
     * together with errNo.
     */
    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        AudioRecordContext.eventReporter.reportUploadFailure(recordResult, errNo, throwable)
        audioUploadListeners.toList().forEach { listener ->
            listener.onUploadFail(recordResult.convert2Simple(), errNo, throwable)
        }
    }

    /**
     * Copies seven RecordResult fields into SimpleRecord by position. If either type's field order
     * changes, this argument list must be reordered to match the constructor parameters.
     */
    private fun RecordResult.convert2Simple(): AudioRecordUploadListener.SimpleRecord {
        return AudioRecordUploadListener.SimpleRecord(
            fileName, filePath, duration, fileSize, startTime, endTime, orderId
        )
    }

    private val loginStateListeners: MutableSet<BizPassportManager.LoginStateChangedListener> by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<BizPassportManager.LoginStateChangedListener, Boolean>())
    }

    fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        loginStateListeners.add(listener)
    }

    fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        loginStateListeners.remove(listener)
    }

    /**
     * This class is both a LoginStateChangedListener of the passport manager and a relay to
     * further listeners of that same interface. true maps to recorder.onLogin, false to
     * recorder.onLogout.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> ${if (isLogin) "已登录" else "已登出"}")
        if (isLogin) {
            AudioRecordContext.recorder.onLogin()
        } else {
            AudioRecordContext.recorder.onLogout()
        }
        AudioRecordContext.eventReporter.reportLoginState(isLogin)
        loginStateListeners.toList().forEach { listener ->
            listener.onLoginStateChanged(isLogin)
        }
    }

    private val onlineStateListeners: MutableSet<BizOnlineStateManager.OnlineStateChangedListener> by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<BizOnlineStateManager.OnlineStateChangedListener, Boolean>())
    }

    fun registerOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        onlineStateListeners.add(listener)
    }

    fun unregisterOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        onlineStateListeners.remove(listener)
    }

    /**
     * isOnline true calls recorder.onReady and false calls onNotReady, the same pair the
     * microphone-permission paths use. triggeredBySetOnline only changes the log wording and is
     * otherwise forwarded to the reporter and listeners unchanged.
     */
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> ${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功")
        if (isOnline) {
            AudioRecordContext.recorder.onReady()
        } else {
            AudioRecordContext.recorder.onNotReady()
        }
        AudioRecordContext.eventReporter.reportOnlineState(isOnline, triggeredBySetOnline)
        onlineStateListeners.toList().forEach { listener ->
            listener.onOnlineStateChanged(isOnline, triggeredBySetOnline)
        }
    }

    private val travelServingListeners: MutableSet<BizOrderServingManager.TravelServingStateChangedListener> by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<BizOrderServingManager.TravelServingStateChangedListener, Boolean>())
    }

    fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        travelServingListeners.add(listener)
    }

    fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        travelServingListeners.remove(listener)
    }

    /**
     * The recorder is told about the trip start before travel-serving listeners run.
     */
    override fun onTravelBegin() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 行程开始服务")
        AudioRecordContext.recorder.onTravelBegin()
        travelServingListeners.toList().forEach { listener ->
            listener.onTravelBegin()
        }
    }

    /**
     * order may be null and is handed to listeners untouched. The recorder's onTravelEnd receives
     * no order at all.
     */
    override fun onTravelEnd(order: BizOrderServingManager.BizOrder?) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 行程停止服务")
        AudioRecordContext.recorder.onTravelEnd()
        travelServingListeners.toList().forEach { listener ->
            listener.onTravelEnd(order)
        }
    }

    private val orderOrStateListeners: MutableSet<BizOrderServingManager.OrderOrStateChangedListener> by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<BizOrderServingManager.OrderOrStateChangedListener, Boolean>())
    }

    fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        orderOrStateListeners.add(listener)
    }

    fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        orderOrStateListeners.remove(listener)
    }

    /**
     * order is non-null here, so reading orderId for the log is safe. This event touches neither
     * the recorder nor the event reporter; it is only relayed.
     */
    override fun onOrderOrStateChanged(order: BizOrderServingManager.BizOrder) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.orderId}")
        orderOrStateListeners.toList().forEach { listener ->
            listener.onOrderOrStateChanged(order)
        }
    }

    private val ttsListeners: MutableSet<TtsService.TtsListener> by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<TtsService.TtsListener, Boolean>())
    }

    fun registerTtsListener(listener: TtsService.TtsListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        ttsListeners.add(listener)
    }

    fun unregisterTtsListener(listener: TtsService.TtsListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        ttsListeners.remove(listener)
    }

    /**
     * No logging and no recorder call, only forwarding. ttsData is a reference, not a copy, so
     * every listener sees the same array, and a listener that writes into it changes what later
     * listeners read. len is passed unchecked against the array size.
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        ttsListeners.toList().forEach { listener ->
            listener.onTtsStart(taskId, ttsData, len)
        }
    }

    /**
     * Like onTtsStart, this only relays taskId to the TTS listeners.
     */
    override fun onTtsStop(taskId: Int) {
        ttsListeners.toList().forEach { listener ->
            listener.onTtsStop(taskId)
        }
    }

}
