/*
 * Supplies the extra upload parameters for each recording slice. It asks the business uploader on
 * every call, and the map is empty when no uploader is present.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader

/**
 * 业务方上传参数转发，随每个录音切片上传。
 */
internal class BizAudioUploaderDelegate(private val acquire: () -> BizAudioUploader?) : AudioUploader.ParamsProvider {

    override fun getParams(): Map<String, String> = acquire()?.getUploadParams() ?: emptyMap()
}
