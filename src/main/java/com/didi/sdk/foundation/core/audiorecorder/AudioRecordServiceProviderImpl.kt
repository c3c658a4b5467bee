/*
 * Implements the recording service facade. It keeps one mutable service config, and every business
 * delegate and the lazily built dispatcher reach their managers through lambdas that read that
 * config when called, so replacing it in init points them all at the new managers. init must run
 * first: until it sets the init flag, the other calls return early or return false. Mic-permission
 * calls go to the permission checker, start/pause/stop, upload resumption and slicing go to the
 * recorder controller, and listener registration goes to the dispatcher.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.SceneType
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 录音服务的生成类
 *
 */
@com.didichuxing.foundation.spi.annotation.ListenerAutoRegister(AudioRecordServiceProvider::class)
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /**
     * Null until the first init. init compares it by equality to skip repeated calls, and the
     * delegate lambdas read it at lookup time, so assigning a new value retargets them without
     * rebuilding the delegates.
     */
    private var _curServiceConfig: AudioRecordServiceConfig? = null

    /**
     * 事件监听转发。
     */
    private val _listenerDispatcher: AudioRecordListenerDispatcher by lazy {
        // Built on first access, which is the deInit/doInit step inside init. It gets lambdas
        // instead of manager instances, so it never holds a manager taken from an older config.
        AudioRecordListenerDispatcher(
            { _curServiceConfig?.bizManagers?.passportManager },
            { _curServiceConfig?.bizManagers?.onlineStateManager },
            { _curServiceConfig?.bizManagers?.orderServingManager },
            { _curServiceConfig?.bizManagers?.ttsService }
        )
    }

    /**
     * 业务方转发：打点埋点
     */
    private val _eventTracker = BizEventTrackerDelegate {
        // Returns null before the first init or when the config has no bizManagers. The other
        // delegates below use the same lookup shape.
        _curServiceConfig?.bizManagers?.eventTracker
    }

    /**
     * 业务方转发：日志记录
     */
    private val _logger = BizLoggerDelegate {
        _curServiceConfig?.bizManagers?.logger
    }

    /**
     * 业务方转发：账号管理
     */
    private val _passportManager = BizPassportManagerDelegate {
        _curServiceConfig?.bizManagers?.passportManager
    }

    /**
     * 业务方转发：在线状态
     */
    private val _onlineStateManager = BizOnlineStateManagerDelegate {
        _curServiceConfig?.bizManagers?.onlineStateManager
    }

    /**
     * 业务方转发：服务态
     */
    private val _orderServingManager = BizOrderServingManagerDelegate {
        _curServiceConfig?.bizManagers?.orderServingManager
    }

    /**
     * 业务方转发：界面弹窗交互
     */
    private val _bizViewService = BizViewServiceDelegate {
        _curServiceConfig?.bizManagers?.bizViewService
    }

    /**
     * 业务方转发：TTS播报
     */
    private val _ttsService = BizTtsServiceDelegate {
        _curServiceConfig?.bizManagers?.ttsService
    }

    /**
     * 业务方转发：语音文件上传
     */
    private val _uploadService = BizAudioUploaderDelegate {
        _curServiceConfig?.bizManagers?.bizAudioUploader
    }

    /**
     * 录音权限检查
     */
    private val _permissionChecker: MicPermissionChecker by lazy {
        // The activity is read from the config on each lookup. The checker gets the same delegate
        // instances that the recorder controller receives, so both see the same managers.
        MicPermissionChecker(
            { _curServiceConfig?.activity },
            _passportManager,
            _onlineStateManager,
            _orderServingManager,
            _bizViewService
        )
    }

    /**
     * 录音核心控制器。
     */
    private val _recorder: AudioRecorderController by lazy {
        // Takes the permission checker as an argument, so building the recorder also builds the
        // checker if it does not exist yet.
        AudioRecorderController(
            _permissionChecker,
            _passportManager,
            _onlineStateManager,
            _orderServingManager,
            _ttsService
        )
    }

    /**
     * 初始化状态
     */
    private val _initFlag = AtomicBoolean(false)

    /**
     * 初始化录音服务。
     *
     * @param serviceConfig 录音服务的配置。
     */
    @Synchronized
    override fun init(
        recordConfig: AudioRecordConfig,
        serviceConfig: AudioRecordServiceConfig
    ) {
        // If the service config equals the current one, init returns at once, without logging,
        // re-registering or resetting. A new recordConfig passed with an equal serviceConfig is
        // therefore not applied. @Synchronized makes concurrent init calls run one after another.
        if (_curServiceConfig == serviceConfig) return

        // 设置参数与业务方外观管理器
        _curServiceConfig = serviceConfig

        // The config was assigned above, before any delegate is called, so this log and every step
        // below resolve to the managers of the new config.
        _logger.log("录音服务初始化：配置刷新开始：$recordConfig")

        // 依赖注入注册所有的监听器。
        ListenerAutoRegister.register(
            { serviceConfig.context },
            { serviceConfig.isPermissionRequired },
            _logger,
            _eventTracker,
            _listenerDispatcher,
            recordConfig,
            _passportManager,
            _orderServingManager,
            _uploadService
        )

        // 事件打点需要参数初始化
        _eventTracker.setContext(serviceConfig.context)
        // The context is set before init is called, and both happen before the record config is
        // handed over further down.
        _eventTracker.init(serviceConfig.context)

        // 监听器参数装载。
        _listenerDispatcher.run {
            // deInit runs before doInit so that state loaded from the previous config is dropped
            // before the new config is loaded. On the first init, deInit runs on the dispatcher
            // that was just created.
            deInit()
            doInit()
        }

        // 录音服务参数配置。
        _recorder.run {
            // reset clears the state of the earlier setup before prepare applies the current one.
            // On the first call this access also builds the controller and the permission checker.
            reset()
            prepare()
        }

        // Given to the tracker only after the dispatcher and recorder have been refreshed.
        _eventTracker.setRecordConfig(recordConfig)

        _logger.log("录音服务初始化：配置刷新结束")

        // Set last, so isInitialized turns true only after every step above has finished. Nothing
        // shown here ever clears it.
        _initFlag.set(true)
    }

    /**
     * 录音服务是否初始化完毕。
     */
    override fun isInitialized(): Boolean {
        return _initFlag.get()
    }

    /**
     * 当前是否录音状态
     */
    override fun isRecording(): Boolean {
        // Before init this returns false without touching _recorder, so the lazy controller is not
        // built by a status query.
        if (!isInitialized()) {
            return false
        }
        return _recorder.isRecording()
    }

    /**
     * 开始录音
     */
    override fun startRecord() {
        // Passes a duration of 0 to the controller. The overload below decides nothing about what
        // 0 means.
        startRecord(0)
    }

    override fun startRecord(durationInMillis: Long) {
        // isMicPermissionGranted also returns false before init, so a call made too early logs the
        // no-permission message and does not start recording.
        if (!isMicPermissionGranted()) {
            _logger.log("触发开始录音失败（无麦克风权限）")
            return
        }
        _recorder.start(durationInMillis)
    }

    /**
     * 暂停录音
     */
    override fun pauseRecord() {
        // Before init a pause is dropped silently, and so is a stop below.
        if (!isInitialized()) {
            return
        }
        _recorder.pause()
    }

    /**
     * 停止录音
     */
    override fun stopRecord() {
        if (!isInitialized()) {
            return
        }
        _recorder.stop()
    }

    /**
     * 注册录音进度监听。
     *
     * @param listener 监听器
     */
    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        // Listeners registered before init are dropped, not queued, so a caller that registers
        // early has to register again once isInitialized is true. The same holds for every
        // register and unregister method below.
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.registerRecordDurationListener(listener)
    }

    /**
     * 取消注册录音进度监听。
     *
     * @param listener 监听器
     */
    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.unregisterRecordDurationListener(listener)
    }

    /**
     * 注册录音异常监听
     *
     * @param listener 监听器
     */
    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.registerRecordErrorListener(listener)
    }

    /**
     * 取消注册录音异常监听
     *
     * @param listener 监听器
     */
    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.unregisterRecordErrorListener(listener)
    }

    /**
     * 注册录音状态监听器。
     *
     * @param listener 监听器
     */
    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.registerRecordStateListener(listener)
    }

    /**
     * 取消注册录音状态监听器。
     *
     * @param listener 监听器
     */
    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.unregisterRecordStateListener(listener)
    }

    /**
     * 注册语音上传监听
     *
     * @param listener 监听器
     */
    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.registerAudioUploadListener(listener)
    }

    /**
     * 取消注册语音上传监听
     *
     * @param listener 监听器
     */
    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.unregisterAudioUploadListener(listener)
    }

    /**
     * 恢复上传任务。
     */
    override fun resumeUploadTasks() {
        // Before init this does nothing, and the controller itself is not created.
        if (!isInitialized()) {
            return
        }
        _recorder.resumeUploadTasks()
    }

    /**
     * 切片语音文件。
     */
    override fun sliceAudioFile() {
        // Like the other recorder operations, a slice request made before init is ignored.
        if (!isInitialized()) {
            return
        }
        _recorder.sliceAudioFile()
    }

    /**
     * 是否已获得麦克风权限。
     */
    override fun isMicPermissionGranted(): Boolean {
        // Returns false before init, whatever the real system permission is, because the checker
        // is not consulted.
        if (!isInitialized()) {
            return false
        }
        return _permissionChecker.isMicPermissionGranted()
    }

    /**
     * 以场景 0 检查麦克风权限。
     *
     * @param curPage 当前页面的依附占位组件。
     * @param callback 需要回调的监听器。
     */
    override fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Uses SceneType.DEFAULT and routes to checkMicPermission, not to the three-argument
        // requestMicPermission.
        checkMicPermission(SceneType.DEFAULT, curPage, callback)
    }

    /**
     * 检查麦克风权限。
     *
     * @param scene 本次调用的业务场景。
     * @param curPage 当前页面的依附占位组件。
     * @param callback 需要回调的监听器。
     */
    override fun checkMicPermission(@SceneType scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Before init this returns without calling the callback, so a caller waiting on it gets no
        // answer.
        if (!isInitialized()) {
            return
        }
        _permissionChecker.checkMicPermission(scene, curPage, callback)
    }

    /**
     * 请求麦克风权限。
     *
     * @param scene 本次调用的业务场景。
     * @param curPage 当前页面的依附占位组件。
     * @param callback 需要回调的监听器。
     */
    override fun requestMicPermission(@SceneType scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
    {
        // The same pre-init rule applies here: the callback is not invoked until init has
        // completed.
        if (!isInitialized()) {
            return
        }
        _permissionChecker.requestMicPermission(scene, curPage, callback)
    }
}
