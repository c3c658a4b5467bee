package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

class ServingRecordCacheModel(
    orderInfo: NOrderInfo,
    prolongedDuration: Long) : Serializable {

    @Volatile
    var orderInfo: NOrderInfo = orderInfo

    @Volatile
    var prolongedDuration: Long = prolongedDuration


    /**
     * Returns whether the record flag differs; it is compared before the copy below, or it would
     * never report a change.
     */
    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        val isFlagChange = orderInfo.recordFlag() != info.recordFlag()
        // Only the flag and status are copied; other cached order fields stay. A cached order
        // without mRecordInfo gets one to hold the flag.
        if (orderInfo.mRecordInfo == null) orderInfo.mRecordInfo = NOrderInfo.RecordInfo(null)
        orderInfo.mRecordInfo?.flag = info.mRecordInfo?.flag

        orderInfo.mStatus = info.mStatus
        return isFlagChange
    }

    fun updateDuration(duration: Long) : Boolean {
        val isChanged = this.prolongedDuration != duration
        this.prolongedDuration = duration
        return isChanged
    }
}
