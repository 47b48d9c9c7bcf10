// Lost member names of real Gson and Retrofit classes, as the Kotlin files of this package call them.
package com.example.aulavirtualapp.data.remote

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import retrofit2.HttpException

internal fun <T> Gson.a(json: JsonElement, clase: Class<T>): T = fromJson(json, clase)

internal val HttpException.a: Int get() = code()

internal fun JsonElement.g(): JsonObject = asJsonObject

internal fun JsonElement.h(): String = asString

internal val JsonObject.a: Map<String, JsonElement> get() = asMap()

internal val JsonPrimitive.a: Any get() = if (isString) asString else if (isBoolean) asBoolean else asNumber
