/*
 * Gathers string keys and integer codes in one static holder. Top-level fields give storage key
 * names, parts used to name a device-id file and provider, a charset name and a protocol tag.
 * Nested interfaces group retry limits, database and MMKV store names, warning thresholds, several
 * small code sets and configuration keys. Nested interface fields are implicitly public static
 * final, so they are read as SecurityConstants.RetryLimits.TIMEOUT_MILLIS and the like without any
 * instance.
 */
package com.didichuxing.tracklib.security;

public class SecurityConstants {

    // 车辆司机SP存储KEY
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";
    public static final String NONE_VALUE = "-1";
    public static final String DRIVER_INFO_KEY = "SP_DRIVER_INFO";

    // 告警数据SP存储KEY
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";

    // 事件SP存储KEY
    public static final String EVENT_PHONE_KEY = "SP_EVENT_PHONE";
    public static final String EVENT_BACKGROUND_KEY = "SP_EVENT_BACKGROUND";
    public static final String CALL_RECORD_KEY = "SP_CALL_RECORD";

    public static final String DEVICE_ID_NAME = "device_id";
    public static final String DEVICE_ID_FILE_NAME = "device_id.txt";
    public static final String SECURITY_TRACKER_DIR = "/security_tracker/";
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";
    public static final String CHARSET_NAME = "UTF-8";
    public static final String PROTOCOL_VERSION = "CJ-1.0.0";

    /**
     * The names give different units, milliseconds for the timeout and seconds for the delay,
     * while the values alone carry none, so convert before combining them.
     */
    public interface RetryLimits {
        int TIMEOUT_MILLIS = 5000;
        int MAX_RETRY_COUNT = 10;
        int RETRY_DELAY_SECONDS = 3;
    }

    public interface DatabaseNames {
        String DB_NAME = "security_tracker_database";
        String REQUESTS_DB_NAME = "security_tracker_requests";
    }

    public interface MmkvNames {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    /**
     * Five thresholds symmetric around zero, spaced 100 apart from -200 to 200.
     */
    public interface WarnThresholds {
        int LOW_LIMIT = -200;
        int MID_LOW_LIMIT = -100;
        int NEUTRAL = 0;
        int MID_HIGH_LIMIT = 100;
        int HIGH_LIMIT = 200;
    }

    /**
     * The codes jump from 4 to 9; nothing here is declared for 5 through 8.
     */
    public interface StateCodes {
        int STATE_0 = 0;
        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
        int STATE_9 = 9;
    }

    public interface TypeCodes {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
    }

    public interface StatusCodes {
        int STATUS_1 = 1;
        int STATUS_2 = 2;
    }

    public interface EventCodes {
        int EVENT_0 = 0;
        int EVENT_1 = 1;
        int EVENT_2 = 2;
        int EVENT_3 = 3;
        int EVENT_4 = 4;
        int EVENT_5 = 5;
    }

    public interface ModeCodes {
        int MODE_1 = 1;
        int MODE_2 = 2;
        int MODE_3 = 3;
    }

    public interface SignCodes {
        int SIGN_NEG_1 = -1;
        int SIGN_1 = 1;
        int SIGN_2 = 2;
        int SIGN_3 = 3;
        int SIGN_4 = 4;
    }

    public interface DirectionCodes {
        int DIR_NEG_1 = -1;
        int DIR_NEG_2 = -2;
        int DIR_0 = 0;
        int DIR_1 = 1;
        int DIR_2 = 2;
        int DIR_3 = 3;
        int DIR_4 = 4;
    }

    public interface FlagCodes {
        /**
         * Unlike the FLAG values in ConfigKeys, 259 is not a power of two.
         */
        int VALUE_259 = 259;
    }


    /**
     * Mixes string keys used for configuration lookup with integer constants declared in the same
     * interface.
     */
    public interface ConfigKeys {
        /** 是否开启网络缓存 */
        String NETWORK_CACHE_KEY = "enable_network_cache";

        /** 是否开启日志输出 */
        String LOG_ENABLE_KEY = "enable_log";

        /** 打点配置 */
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";

        /** 业务配置 */
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";

        /** 传感器配置 */
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";

        /** 心跳上报限制配置 */
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";

        /** 通用上报限制配置 */
        String COMMON_LIMIT_KEY = "omega_limit_common";

        /** 限制配置映射 */
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";

        /** Exempting distraction detection */
        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";

        /**
         * Powers of two from 1 to 1024, so each sets one distinct bit and several can be combined
         * with | and tested with &.
         */
        int FLAG_1 = 1;
        int FLAG_2 = 2;
        int FLAG_4 = 4;
        int FLAG_8 = 8;
        int FLAG_16 = 16;
        int FLAG_32 = 32;
        int FLAG_64 = 64;
        int FLAG_128 = 128;
        int FLAG_256 = 256;
        int FLAG_512 = 512;
        int FLAG_1024 = 1024;

        /**
         * ENABLED, DEFAULT_ENABLED and SWITCH_ON all equal 1, so comparing against any one of them
         * gives the same result.
         */
        int ENABLED = 1;
        int DEFAULT_ENABLED = 1;
        int SWITCH_ON = 1;
        int DEFAULT_SIZE = 32;
    }
}
