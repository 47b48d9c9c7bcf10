// Lost member names of real Gson classes, as the Kotlin files of this package call them.
package com.example.aulavirtualapp

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal fun JsonElement.g(): JsonObject = asJsonObject

internal fun JsonElement.h(): String = asString

internal fun JsonElement.d(): Int = asInt

internal fun JsonObject.m(clave: String): JsonElement? = get(clave)

internal fun JsonObject.n(clave: String): JsonArray? = getAsJsonArray(clave)

internal val JsonArray.a: List<JsonElement> get() = asList()
