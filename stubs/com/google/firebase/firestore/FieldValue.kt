// In-process stand-in for Cloud Firestore's FieldValue sentinels, resolved by the in-memory store when a document is written.
package com.google.firebase.firestore

abstract class FieldValue internal constructor() {
    internal object MarcaServidor : FieldValue()

    internal class Incremento(val cantidad: Long) : FieldValue()

    companion object {
        @JvmStatic
        fun serverTimestamp(): FieldValue = MarcaServidor

        @JvmStatic
        fun increment(l: Long): FieldValue = Incremento(l)
    }
}
