/*
 * Holds the files list, which may be null.
 */
package com.example.aulavirtualapp

data class RecursosDto(val files: List<ArchivoDto>?)
