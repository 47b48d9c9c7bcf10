// Lost member name of retrofit2.HttpException (HttpException), as the Kotlin files of this package read it.
package com.example.aulavirtualapp.data.repository

import retrofit2.HttpException

internal val HttpException.codigo: Int get() = code()
