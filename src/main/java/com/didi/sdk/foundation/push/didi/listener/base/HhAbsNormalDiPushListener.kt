package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.AbsPushRcvDataListener
import org.json.JSONObject

/**
 * A listener for one JSON ("HH") push: frames whose type is getHhPushDataType() carry a UTF-8 JSON
 * object; text that is not one gives null.
 */
abstract class HhAbsNormalDiPushListener : AbsPushRcvDataListener() {

    abstract fun getHhPushDataType(): Int

    abstract fun onReceive(data: JSONObject?)

    override fun onReceive(msgType: Int, data: ByteArray) {
        if (msgType != getHhPushDataType()) return
        onReceive(runCatching { JSONObject(String(data, Charsets.UTF_8)) }.getOrNull())
    }
}
