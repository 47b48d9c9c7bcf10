// Lost member name of retrofit2.HttpException (ErrorHttp), as the Kotlin files of this package read it.
package com.example.aulavirtualapp.ui.viewmodel

import retrofit2.HttpException

internal val HttpException.codigo: Int get() = code()
