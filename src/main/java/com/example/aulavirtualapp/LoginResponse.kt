/*
 * Gson maps the JSON keys access_token and expires_in onto these two fields.
 */
package com.example.aulavirtualapp

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @field:SerializedName("access_token")
    val accessToken: String,
    @field:SerializedName("expires_in")
    val expiresIn: Long
)
