/*
 * Retrofit endpoint: obtener sends a GET to the full URL given in url and delivers a VersionRemota
 * through the Continuation.
 */
package com.example.aulavirtualapp.data.remote;

import retrofit2.http.GET;
import kotlin.coroutines.Continuation;
import retrofit2.http.Url;

public interface VersionApi {
    @GET
    Object obtener(
        @Url String url,
        Continuation<? super VersionRemota> completion
    );
}
