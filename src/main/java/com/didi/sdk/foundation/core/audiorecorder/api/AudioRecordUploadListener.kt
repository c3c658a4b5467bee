/*
 * Reports each uploaded recording slice as a SimpleRecord, adding an error number and an optional
 * cause when the upload fails.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音切片上传结果监听
 */
interface AudioRecordUploadListener {
    fun onUploadSuccess(record: SimpleRecord)
    fun onUploadFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    data class SimpleRecord(
        val fileName: String?,
        val filePath: String?,
        val duration: Int,
        val fileSize: Long,
        val startTime: Long,
        val endTime: Long,
        val orderId: String?
    )
}
