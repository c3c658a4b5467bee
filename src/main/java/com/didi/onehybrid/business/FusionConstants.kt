/*
 * Gathers shared compile-time constants for the hybrid web layer: offline package types, converter
 * flags, JS object names, a metrics script template, error codes, resource-source header markers,
 * cache limits, offline event keys and sensitive-parameter monitoring names. Nothing here holds
 * state or runs logic, so callers only read these values.
 */
package com.didi.onehybrid.business

/**
 * Fusion 离线包类型
 *  @property ACTIVE 主动拉取的离线包
 *  @property DISK 磁盘对象转换的离线包
 */
const val ACTIVE = 0
/**
 * ACTIVE and DISK are consecutive ordinals, 0 and 1, unlike the converter values below, which are
 * single bits.
 */
const val DISK = 1

/**
 * 对象转换器类型
 *  @property SYSTEM 系统默认的转换器
 *  @property HTTP 网络请求的转换器
 *  @property OFFLINE 离线包读取的转换器
 */
const val SYSTEM = 0x01
/**
 * Each converter type sets its own bit (SYSTEM 1, HTTP 2, OFFLINE 4), so several fit in one Int by
 * OR, for example HTTP or OFFLINE gives 6, and each can be tested with AND.
 */
const val HTTP = 0x01 shl 1
const val OFFLINE = 0x01 shl 2

/**
 * JS API 注入的对象名称
 */
const val WEB_ASSEMBLER = "webAssembler" //webview标记名
const val WEB_DELEGATE = "webDelegate" //webview 标记名
const val WHITE_CHECKER = "whiteChecker" //webview 标记名

/**
 * FKMetrics 的格式
 */
const val UPLOAD_JS = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"

/**
 * 错误码
 */
const val ERROR_CODE_NO_MODULE = "401"
/**
 * The codes are Strings, not Ints, so they must be compared as text; NO_MODULE is 401 while
 * invalid arguments is 400.
 */
const val ERROR_CODE_INVALID_ARGUMENTS = "400"
const val ERROR_CODE_NO_INTERFACE = "402"
const val ERROR_CODE_CALLBACK = "403"

/**
 * The value stored under this header key is one of the three source markers that follow.
 */
const val FUSION_HEADER_KEY = "fusion_source"  //头部资源标记键
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"  //离线包
const val FUSION_HEADER_SOURCE_NET = "net"  //请求网络
const val FUSION_HEADER_SOURCE_CACHE = "cache"  //通用缓存
const val TRACE_ID_LENGTH = 11

/**
 * This is the standard CORS response header name, so it must keep this exact spelling.
 */
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

/**
 * 最大缓存大小，150M
 */
const val MAX_DIR_LEN = 0x01 * 1024 * 1024 * 150L

/**
 * 缓存目录名
 */
const val HYBRID_DIR = "fusioncache"

/**
 * 最大缓存可占用总存储空间的比例，即0.1倍的总存储空间
 */
const val MAX_SIZE_MULTIPLIER = 0.1F

/**
 * 处于低存储空间时，可使用的缓存最大比例
 */
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0F

/**
 * The version inside this user-agent text is fixed and separate from the numeric VERSION constant
 * below.
 */
const val FUSION_UA = "FusionKit/2.0.0"

/**
 * 离线包相关的事件
 */
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val FUSION_OFFLINE_DEF_EVENT = "fusion_offline_event"
/**
 * The event type values are Strings ("1", "0") while the download message code is an Int, so each
 * must be compared with its own type.
 */
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1" //发出离线包下载的广播
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "0"

/**
 * 统计相关
 */
const val VERSION = 202206 //SDK版本号

//内部分配名称 begin
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"
//内部分配名称 end

const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
/**
 * These are the key names for one sensitive-parameter record: one names the parameter and the
 * other holds its value.
 */
const val FUSION_URL_SENSITIVE_KRY = "param_key"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"

//敏感参数监控打点
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
/**
 * These are attribute names for the sensitive-parameter monitor event; FROM_VALUE is an Int,
 * unlike the String keys around it.
 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"

//是否开启调试监控
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

//设置一些匹配的离线包入口
const val ENTRY_METADATA = 2
/**
 * Unlike the converter flags, 2, 3 and 5 do not each occupy a single bit (3 shares a bit with 2),
 * so these are matched by equality, not masked.
 */
const val ENTRY_COUNT = 3
const val ENTRY_BODY = 5
