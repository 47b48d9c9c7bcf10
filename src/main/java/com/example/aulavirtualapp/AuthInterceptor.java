package com.example.aulavirtualapp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.NoArgFunction;

/*
 * Añade a cada petición la cabecera
 *   Authorization: Bearer <token>
 * cuando hay token, y siempre Accept: application/json.
 *
 * El token lo da una función que puede devolver null.
 */
public final class AuthInterceptor implements Interceptor {
  public static final int $stable = 0;

  private final NoArgFunction tokenProvider;

  public AuthInterceptor(NoArgFunction tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    // The token is read on every request, so a changed or cleared token applies from the next call
    // on.
    String token = (String) this.tokenProvider.invoke();
    // With a null token the request goes out without Authorization.
    if (token != null) {
      // addHeader appends rather than replaces, so a header already on the request is kept.
      builder.addHeader("Authorization", "Bearer ".concat(token));
    }
    builder.addHeader("Accept", "application/json");
    return chain.proceed(builder.build());
  }
}
