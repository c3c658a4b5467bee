/*
 * Holds the fixed strings and numbers that the offline package download code shares: a log tag and
 * log name, file and cache directory names, the three update hosts with their API paths, a polling
 * interval, and negative integer error codes, all as compile-time constants.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {
    /**
     * H5的logTag
     * */
    const val H5 = "h5"


    /**
     * Same string as CACHE_DIR, but the two are separate constants, so changing one leaves the
     * other as it is.
     */
    const val LOG_NAME = "pkgdownload"

    /**
     * 动态配置的本地名称
     * */
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    const val INTERVAL = 60


    /**
     * 线上环境
     */
    const val UPDATE_HOST = "https://offline-pkg.example"

    /**
     * 预发环境
     */
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.example"

    /**
     * 测试环境
     */
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"

    /**
     * 检查是否有离线包更新
     */
    const val UPDATE_API_URL = "/pkgs/getUpdates"

    /**
     * 调试Debug API地址
     */
    const val DEBUG_API_URL = "/debug"

    /**
     * 本地总表的文件名
     * */
    const val LOCAL_ZIP_NAME = "pkgs.zip"

    /**
     * Cache路径
     */
    const val CACHE_DIR = "pkgdownload"

    /**
     * 错误，有离线包在，但是没有最新版本
     * */
    const val ERROR_HIT_ZIP_NO_LATEST = -39980

    /**
     * 错误，有对应的离线包，但是没有真实资源
     * */
    const val ERROR_HIT_ZIP_NO_EXISTS = -49977

    /**
     * 错误，总表解压之后，但是映射不上
     */
    const val ERROR_LOCAL_UNMAPPED = -29977

    /**
     * 错误，本地IO
     */
    const val ERROR_IO_ZIP = "error_io_zip"
    /**
     * Integer code given alongside the ERROR_IO_ZIP message string; ERROR_MERGE_ZIP and
     * ERROR_MERGE_ZIP_CODE are paired the same way.
     */
    const val ERROR_IO_ZIP_CODE = -19977

    /**
     * 错误，解压异常
     * */
    const val ERROR_UNZIP = -39979

    /**
     * 错误，未初始化
     */
    const val ERROR_NOT_INIT_CODE = -59977

    /**
     * 错误，解析和合并Zip，或者删除Zip失败
     */
    const val ERROR_MERGE_ZIP = "error_merge_zip"
    const val ERROR_MERGE_ZIP_CODE = -69977


    /**
     * 错误，没有找到H5标识
     */
    const val ERROR_HIT_ZIP = -79972

    /**
     * 错误，HTTP相应码不为200
     */
    const val HTTP_ERROR_CODE = -39978

    /**
     * 初始化SDK错误
     */
    const val ERROR_SDK_INIT_CODE = -79971

    /**
     * 临时缓存目录
     * */
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    /**
     * Every error code in this object is negative and no value repeats, so a code alone identifies
     * the failure.
     */
    const val ERROR_HIT_MAGIC_EXCEPTION = -9977

    const val ERROR_DELETE_ZIP = -39977
}
