package com.example.aulavirtualapp

import unnamed.hy4

/**
 * The property names differ from the "access_token" and "expires_in" keys in the annotations.
 */
data class LoginResponse(
    @field:hy4("access_token")
    val accessToken: String,
    @field:hy4("expires_in")
    val expiresIn: Long
)
