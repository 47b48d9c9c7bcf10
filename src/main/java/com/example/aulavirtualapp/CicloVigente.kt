/*
 * Holds a single integer, iControlCicloAcad, as an immutable data value.
 */
package com.example.aulavirtualapp

data class CicloVigente(val iControlCicloAcad: Int)
