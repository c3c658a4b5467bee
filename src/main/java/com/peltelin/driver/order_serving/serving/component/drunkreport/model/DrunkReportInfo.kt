/*
 * Data declares no fields here, so only its presence carries meaning.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import java.io.Serializable

/**
 * 醉酒举报的问题；data 为空表示没有问题可答。
 */
class DrunkReportInfo(val data: Data?) : BaseNetResponse() {
    class Data : Serializable
}
