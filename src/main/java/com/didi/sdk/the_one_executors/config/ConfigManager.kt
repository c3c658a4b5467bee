/*
 * Builds an ExecutorConfig from built-in defaults, from the Apollo toggle named by SP_CONFIG_NAME,
 * or from a private SharedPreferences file of the same name. saveConfig2Sp fetches the Apollo
 * values and stores them, and getConfigFromSp reads them back, so a read before any save yields
 * the defaults. Each reader falls back to getDefaultConfig on failure, and the same default
 * numbers are repeated in all three, so they must change together.
 */
package com.didi.sdk.the_one_executors.config

import android.content.Context
import com.didi.sdk.the_one_executors.util.LogUtil
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.ApolloToggle

object ConfigManager {

    /**
     * SharedPreferences keys; only cpuCoreOpt, trace and strategy match the Apollo parameter
     * names, the rest are read from Apollo under camelCase names.
     */
    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"
    private const val KEY_IO_MAX_SIZE = "io_max_size"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"
    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_TRACE = "trace"
    private const val KEY_CPU_P = "cpu_priority"
    private const val KEY_IO_P = "io_priority"
    private const val KEY_STRATEGY = "strategy"
    const val SP_CONFIG_NAME = "the_one_executors_config"

    fun getDefaultConfig(): ExecutorConfig {
        // Arguments are positional and must keep the order used by the other two ExecutorConfig
        // calls here.
        return ExecutorConfig(
            -1, 128, 128, 15000L, false,
            -1, -1, -1
        )
    }

    /**
     *  获取Apollo配置
     */
    fun getConfigFromApollo(): ExecutorConfig {
        try {
            val toggle: ApolloToggle = ApolloSdk.getToggle(SP_CONFIG_NAME)
            // A disallowed toggle falls through to the defaults at the end.
            if (toggle.allow()) {
                val params = toggle.experiment
                val cpuCoreOpt = params.getValue(KEY_CPU_CORE_OPT, -1)
                val ioMaxSize = params.getValue("ioMaxSize", 128)
                val cpuCacheSize = params.getValue("cpuCacheSize", 128)
                val keepAliveTime = params.getValue("keepAliveTime", 15000L)
                // Read as an int and mapped to a Boolean, true for any nonzero value: 1 gives
                // true, while a missing parameter gives 0 and so false.
                val trace = params.getValue(KEY_TRACE, 0)
                val cpuPriority = params.getValue("cpuPriority", -1)
                val ioPriority = params.getValue("ioPriority", -1)
                val strategy = params.getValue("strategy", -1)
                return ExecutorConfig(
                    cpuCoreOpt,
                    ioMaxSize,
                    cpuCacheSize,
                    keepAliveTime,
                    trace == null || trace != 0,
                    cpuPriority,
                    ioPriority,
                    strategy
                )
            }
        } catch (e: Exception) {
            // SDK errors are logged and swallowed, so callers still get a config.
            LogUtil.error("Apollo getConfig error: ${e.message}")
        }
        return getDefaultConfig()
    }

    fun saveConfig2Sp(context: Context) {
        // When Apollo gives nothing, the defaults are stored, replacing earlier saved values.
        val config = getConfigFromApollo()
        LogUtil.info("save to sp : $config")
        context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE).edit().apply {
            putInt(KEY_CPU_CORE_OPT, config.cpuCoreOpt)
            putInt(KEY_IO_MAX_SIZE, config.ioMaxSize)
            putInt(KEY_CPU_CACHE_SIZE, config.cpuCacheSize)
            putLong(KEY_KEEP_ALIVE_TIME, config.keepAliveTime)
            putBoolean(KEY_TRACE, config.trace)
            putInt(KEY_CPU_P, config.cpuPriority)
            putInt(KEY_IO_P, config.ioPriority)
            putInt(KEY_STRATEGY, config.strategy)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a later getConfigFromSp in this process sees the new values.
            apply()
        }
    }

    fun getConfigFromSp(context: Context): ExecutorConfig {
        return try {
            val sharedPreferences = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
            val cpuCoreOpt = sharedPreferences.getInt(KEY_CPU_CORE_OPT, -1)
            val ioMaxSize = sharedPreferences.getInt(KEY_IO_MAX_SIZE, 128)
            val cpuCacheSize = sharedPreferences.getInt(KEY_CPU_CACHE_SIZE, 128)
            val keepAliveTime = sharedPreferences.getLong(KEY_KEEP_ALIVE_TIME, 15000L)
            val trace = sharedPreferences.getBoolean(KEY_TRACE, false)
            val cpuPriority = sharedPreferences.getInt(KEY_CPU_P, -1)
            val ioPriority = sharedPreferences.getInt(KEY_IO_P, -1)
            val strategy = sharedPreferences.getInt(KEY_STRATEGY, -1)
            ExecutorConfig(
                cpuCoreOpt,
                ioMaxSize,
                cpuCacheSize,
                keepAliveTime,
                trace,
                cpuPriority,
                ioPriority,
                strategy
            ).apply {
                LogUtil.info("readFromSp: $this")
            }
        } catch (e: Exception) {
            // Reached, for example, when a key holds a value of another type and the getter throws
            // ClassCastException.
            LogUtil.error("getConfigSP failed ${e.message}")
            getDefaultConfig()
        }
    }
}
