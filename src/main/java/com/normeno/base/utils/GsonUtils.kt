/*
 * Wraps a single Gson instance for all calls. The fromJson overloads take a Class, or a Type for
 * generic targets such as lists, and one overload reads an already parsed JsonElement.
 */
package com.normeno.base.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * One shared Gson for the app's JSON conversions.
 */
object GsonUtils {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    /**
     * Gson returns null for null or empty input, which is why the result is nullable.
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    fun <T> fromJson(json: JsonElement?, type: Type): T? = gson.fromJson(json, type)
}
