package com.example.aulavirtualapp

// ---------- Autenticación ----------
data class LoginRequest(val usuario: String, val password: String, val modulo: String = "URA_MODAULA")
