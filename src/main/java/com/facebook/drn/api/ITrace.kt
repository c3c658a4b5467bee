package com.facebook.drn.api

/**
 * Event tracking and A/B toggle reads the DRN container asks its host for.
 */
interface ITrace {
    fun trace(eventId: String, attrs: Map<String, Any?>)

    fun hitGroup(toggleKey: String): String

    fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String

    fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int

    fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean
}
