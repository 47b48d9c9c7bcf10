// Lost member names of real Gson and Retrofit classes, as the Kotlin files of this package call them.
package com.example.aulavirtualapp

import com.google.gson.Gson
import retrofit2.HttpException

internal val HttpException.a: Int get() = code()

internal fun Gson.g(src: Any?): String = toJson(src)
