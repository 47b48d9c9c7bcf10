/*
 * Holds version, minimum version, URL and message fields, and each may be null.
 */
package com.example.aulavirtualapp.data.remote

data class VersionRemota(
    val version: String?,
    val minVersion: String?,
    val url: String?,
    val mensaje: String?
)
