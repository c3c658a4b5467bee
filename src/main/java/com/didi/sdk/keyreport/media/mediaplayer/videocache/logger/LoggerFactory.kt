/*
 * Maps the Logger calls onto PoiLogger and puts a fixed label in front of every tag; each warn
 * overload writes through PoiLogger.debug, and debug writes through trace.
 */
package com.didi.sdk.keyreport.media.mediaplayer.videocache.logger

import com.sdk.poibase.PoiLogger
import java.util.Date

class LoggerFactory(tag: String) : Logger {

    private var tag = "视频缓存-$tag"

    override fun warn(msg: String) {
        PoiLogger.debug(tag, msg)
    }

    override fun warn(msg: String, e: Exception) {
        PoiLogger.debug(tag, "$msg Exception:$e")
    }

    override fun warn(msg: String, add: String) {
        // Every {} placeholder gets the same text, so "a {} b {}" with "x" gives "a x b x".
        PoiLogger.debug(tag, msg.replace("{}", add))
    }

    override fun warn(msg: String, date: Date, path: String) {
        // The first {} gets the date, and any later ones get the path.
        PoiLogger.debug(tag, msg.replaceFirst("{}", date.toString()).replace("{}", path))
    }

    override fun info(msg: String) {
        PoiLogger.info(tag, msg)
    }

    override fun error(msg: String) {
        PoiLogger.error(tag, msg)
    }

    override fun error(msg: String, e: Exception) {
        PoiLogger.error(tag, "$msg Exception:$e")
    }

    override fun error(msg: String, e: Throwable) {
        PoiLogger.error(tag, "$msg Throwable:$e")
    }

    override fun debug(msg: String) {
        PoiLogger.trace(tag, msg)
    }

    companion object {
        @JvmStatic
        fun getLogger(tag: String) = LoggerFactory(tag)
    }
}
