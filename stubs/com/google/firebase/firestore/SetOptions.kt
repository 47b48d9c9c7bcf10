// In-process stand-in for Cloud Firestore's SetOptions: merge() makes a set join the stored fields.
package com.google.firebase.firestore

class SetOptions private constructor(internal val fusionar: Boolean) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}
