/*
 * Forwards the topics request to the given API and returns its response, catching no errors.
 */
package com.example.aulavirtualapp.data.remote

import com.example.aulavirtualapp.SigeunApi
import com.example.aulavirtualapp.TemasRequest
import com.example.aulavirtualapp.TemasResponse

internal suspend fun getTemasFromApi(api: SigeunApi, body: TemasRequest): TemasResponse =
    api.getTemas(body)
