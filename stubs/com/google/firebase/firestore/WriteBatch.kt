// In-process stand-in for Cloud Firestore's WriteBatch: queued sets and deletes applied together on commit.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class WriteBatch internal constructor(private val db: FirebaseFirestore) {
    private val operaciones = mutableListOf<() -> Unit>()

    fun set(documentRef: DocumentReference, data: Any): WriteBatch = set(documentRef, data, null)

    fun set(documentRef: DocumentReference, data: Any, options: SetOptions?): WriteBatch {
        @Suppress("UNCHECKED_CAST")
        operaciones += { db.escribir(documentRef.path, data as Map<String, Any?>, options?.fusionar == true) }
        return this
    }

    fun delete(documentRef: DocumentReference): WriteBatch {
        operaciones += { db.documentos.remove(documentRef.path) }
        return this
    }

    fun commit(): Task<Void> {
        synchronized(db) { operaciones.forEach { it() } }
        return Tasks.forResult(null)
    }
}
