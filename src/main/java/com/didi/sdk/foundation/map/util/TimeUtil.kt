package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

/**
 * 时间相关
 */
object TimeUtil {

    /**
     * 秒转换为分秒字符串格式
     */
    @JvmStatic
    fun changeTimeToStr(second: Long): String {
        val seconds = if (second >= 0) second else 0L
        val m = TimeUnit.SECONDS.toMinutes(seconds)
        // 125 gives minutes 2 and remaining seconds 5, 3725 gives 62 and 5; the format
        // receives minutes first, then seconds.
        return String.format(
            ApiManager.getInstance().appContext.getString(R.string.common_txt_minute_second),
            m, seconds - TimeUnit.MINUTES.toSeconds(m)
        )
    }

}
