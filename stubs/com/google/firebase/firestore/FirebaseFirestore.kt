// In-process stand-in for Cloud Firestore (FirebaseFirestore): one in-memory store of documents per FirebaseApp.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {
    /** Documents by path ("coleccion/id"). */
    internal val documentos = ConcurrentHashMap<String, Map<String, Any?>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    fun batch(): WriteBatch = WriteBatch(this)

    /** Writes a document; with [fusionar] the fields join the stored ones. Increments add to the stored number. */
    @Synchronized
    internal fun escribir(ruta: String, datos: Map<String, Any?>, fusionar: Boolean = false) {
        val previo = if (fusionar) documentos[ruta].orEmpty() else emptyMap()
        documentos[ruta] = previo + datos.mapValues { (k, v) ->
            when (v) {
                FieldValue.MarcaServidor -> Timestamp.now()
                is FieldValue.Incremento -> ((previo[k] as? Number)?.toLong() ?: 0L) + v.cantidad
                else -> v
            }
        }
    }

    companion object {
        private val porApp = ConcurrentHashMap<String, FirebaseFirestore>()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseFirestore = porApp.getOrPut(app.name) { FirebaseFirestore() }
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference(db, "$path/$documentPath")
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, db.documentos[path]))

    fun set(data: Any): Task<Void> {
        @Suppress("UNCHECKED_CAST")
        db.escribir(path, data as Map<String, Any?>)
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        db.documentos.remove(path)
        return Tasks.forResult(null)
    }
}

class DocumentSnapshot internal constructor(val id: String, private val datos: Map<String, Any?>?) {
    fun exists(): Boolean = datos != null

    fun get(field: String): Any? = datos?.get(field)

    fun getBoolean(field: String): Boolean? = get(field) as? Boolean
}
