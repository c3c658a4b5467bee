/*
 * Parses JSON into any reflective Type, such as a generic list, through one shared Gson.
 */
package com.didi.speech.res.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonParser {

    private val gson = Gson()

    fun <T> fromJson(json: String, type: Type): T? = gson.fromJson(json, type)
}
