// In-process stand-in for Cloud Firestore (FirebaseFirestore): one in-memory store of documents per FirebaseApp.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore private constructor() {
    /** Documents by path ("coleccion/id"). */
    internal val documentos = ConcurrentHashMap<String, Map<String, Any?>>()
    private val oyentes = CopyOnWriteArrayList<Pair<String, EventListener<DocumentSnapshot>>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun escribir(ruta: String, datos: Map<String, Any?>) = escribir(ruta, datos, false)

    /** Writes a document (merging into the stored one when [fusionar]) and resolves FieldValue sentinels. */
    @Synchronized
    internal fun escribir(ruta: String, datos: Map<String, Any?>, fusionar: Boolean) {
        val previo = documentos[ruta]
        // Merge is shallow here: a map value replaces the stored one whole, whereas Cloud
        // Firestore merges nested maps field by field.
        val base = if (fusionar) previo.orEmpty().toMutableMap() else mutableMapOf()
        for ((k, v) in datos) {
            base[k] = when (v) {
                // The client clock stands in for the server's here, unlike Cloud Firestore, which
                // fills serverTimestamp() with the server's commit time.
                FieldValue.MarcaServidor -> Timestamp.now()
                is FieldValue.Incremento -> ((previo?.get(k) as? Number)?.toLong() ?: 0L) + v.n
                else -> v
            }
        }
        documentos[ruta] = base
        // Listeners run at once on the writing thread, inside the lock; Cloud Firestore delivers
        // snapshot events asynchronously, by default on the main thread.
        for ((r, oyente) in oyentes) if (r == ruta) oyente.onEvent(DocumentSnapshot(ruta.substringAfterLast('/'), base), null)
    }

    internal fun escuchar(ruta: String, oyente: EventListener<DocumentSnapshot>): ListenerRegistration {
        val par = ruta to oyente
        oyentes.add(par)
        oyente.onEvent(DocumentSnapshot(ruta.substringAfterLast('/'), documentos[ruta]), null)
        return ListenerRegistration { oyentes.remove(par) }
    }

    fun batch(): WriteBatch = WriteBatch(this)

    fun runBatch(batchFunction: WriteBatch.Function): Task<Void> {
        val lote = WriteBatch(this)
        batchFunction.apply(lote)
        return lote.commit()
    }

    companion object {
        private val porApp = ConcurrentHashMap<String, FirebaseFirestore>()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseFirestore = porApp.getOrPut(app.name) { FirebaseFirestore() }
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class SetOptions private constructor() {
    companion object {
        private val FUSION = SetOptions()

        @JvmStatic
        fun merge(): SetOptions = FUSION
    }
}

enum class AggregateSource { SERVER }

class FieldPath private constructor() {
    companion object {
        private val ID = FieldPath()

        @JvmStatic
        fun documentId(): FieldPath = ID
    }
}

/** A query filter, as a predicate over a document's id and fields. */
class Filter private constructor(internal val cumple: (DocumentSnapshot) -> Boolean) {
    companion object {
        @JvmStatic
        fun equalTo(field: String, value: Any?): Filter = Filter { it.get(field) == value }

        @JvmStatic
        fun or(vararg filters: Filter): Filter = Filter { d -> filters.any { it.cumple(d) } }
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val ruta: String,
    private val filtros: List<(DocumentSnapshot) -> Boolean> = emptyList(),
    private val orden: Comparator<DocumentSnapshot>? = null,
    private val tope: Long? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun con(filtro: (DocumentSnapshot) -> Boolean) = Query(db, ruta, filtros + filtro, orden, tope)

    fun where(filter: Filter): Query = con(filter.cumple)

    fun whereEqualTo(field: String, value: Any?): Query = where(Filter.equalTo(field, value))

    @Suppress("UNCHECKED_CAST")
    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query =
        con { d -> d.get(field)?.let { it.javaClass == value.javaClass && (it as Comparable<Any>) >= value } == true }

    /**
     * The values list is not checked here; Cloud Firestore rejects an empty list for in filters.
     */
    fun whereIn(fieldPath: FieldPath, values: List<Any?>): Query = con { it.id in values }

    @Suppress("UNCHECKED_CAST")
    fun orderBy(field: String, direction: Direction): Query {
        // Documents without the field stay in and sort first here; Cloud Firestore's orderBy
        // leaves them out of the results.
        val asc = compareBy<DocumentSnapshot, Comparable<Any>?>(nullsFirst()) { it.get(field) as? Comparable<Any> }
        return Query(db, ruta, filtros, if (direction == Direction.ASCENDING) asc else asc.reversed(), tope)
    }

    fun limit(limit: Long): Query = Query(db, ruta, filtros, orden, limit)

    private fun resultados(): List<DocumentSnapshot> {
        var docs = db.documentos.entries
            .filter { (ruta2, _) -> ruta2.substringBeforeLast('/') == ruta }
            .map { (ruta2, datos) -> DocumentSnapshot(ruta2.substringAfterLast('/'), datos) }
            .filter { d -> filtros.all { it(d) } }
        // Without orderBy the order follows the map's iteration, unlike Cloud Firestore, which
        // orders results by document id.
        if (orden != null) docs = docs.sortedWith(orden)
        return if (tope != null) docs.take(tope.toInt()) else docs
    }

    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(resultados()))

    fun count(): AggregateQuery = AggregateQuery { resultados().size.toLong() }
}

class CollectionReference internal constructor(db: FirebaseFirestore, val path: String) : Query(db, path) {
    fun document(documentPath: String): DocumentReference = DocumentReference(db, "$path/$documentPath")
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class AggregateQuery internal constructor(private val contar: () -> Long) {
    fun get(source: AggregateSource): Task<AggregateQuerySnapshot> = Tasks.forResult(AggregateQuerySnapshot(contar()))
}

class AggregateQuerySnapshot internal constructor(val count: Long)

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, db.documentos[path]))

    fun set(data: Any): Task<Void> {
        @Suppress("UNCHECKED_CAST")
        db.escribir(path, data as Map<String, Any?>)
        return Tasks.forResult(null)
    }

    fun set(data: Any, options: SetOptions): Task<Void> {
        @Suppress("UNCHECKED_CAST")
        db.escribir(path, data as Map<String, Any?>, true)
        return Tasks.forResult(null)
    }

    /** Fails with NOT_FOUND when the document does not exist, as update() does. */
    fun update(data: Map<String, Any?>): Task<Void> {
        if (db.documentos[path] == null) return Tasks.forException(FirebaseFirestoreException("NOT_FOUND: $path"))
        db.escribir(path, data, true)
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        // Listeners are not told of the deletion here, unlike Cloud Firestore, which sends them a
        // snapshot that does not exist.
        db.documentos.remove(path)
        return Tasks.forResult(null)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration = db.escuchar(path, listener)
}

/** Collects writes and applies them together on commit: none is applied when an update's document is missing. */
class WriteBatch internal constructor(private val db: FirebaseFirestore) {
    private enum class Tipo { SET, MERGE, UPDATE, DELETE }

    private val escrituras = mutableListOf<Triple<String, Map<String, Any?>, Tipo>>()

    @Suppress("UNCHECKED_CAST")
    fun set(documentRef: DocumentReference, data: Any): WriteBatch =
        apply { escrituras += Triple(documentRef.path, data as Map<String, Any?>, Tipo.SET) }

    @Suppress("UNCHECKED_CAST")
    fun set(documentRef: DocumentReference, data: Any, options: SetOptions): WriteBatch =
        apply { escrituras += Triple(documentRef.path, data as Map<String, Any?>, Tipo.MERGE) }

    fun update(documentRef: DocumentReference, field: String, value: Any?): WriteBatch =
        apply { escrituras += Triple(documentRef.path, mapOf(field to value), Tipo.UPDATE) }

    fun delete(documentRef: DocumentReference): WriteBatch =
        apply { escrituras += Triple(documentRef.path, emptyMap(), Tipo.DELETE) }

    fun commit(): Task<Void> = synchronized(db) {
        val presentes = mutableMapOf<String, Boolean>()
        for ((ruta, _, tipo) in escrituras) {
            val existe = presentes.getOrElse(ruta) { db.documentos[ruta] != null }
            if (tipo == Tipo.UPDATE && !existe) return Tasks.forException(FirebaseFirestoreException("NOT_FOUND: $ruta"))
            presentes[ruta] = tipo != Tipo.DELETE
        }
        for ((ruta, datos, tipo) in escrituras) {
            if (tipo == Tipo.DELETE) db.documentos.remove(ruta) else db.escribir(ruta, datos, tipo != Tipo.SET)
        }
        Tasks.forResult(null)
    }

    fun interface Function {
        fun apply(batch: WriteBatch)
    }
}

class DocumentSnapshot internal constructor(val id: String, private val datos: Map<String, Any?>?) {
    fun exists(): Boolean = datos != null

    fun get(field: String): Any? = datos?.get(field)

    fun getBoolean(field: String): Boolean? = get(field) as? Boolean

    fun getString(field: String): String? = get(field) as? String

    fun getLong(field: String): Long? = (get(field) as? Number)?.toLong()

    fun getTimestamp(field: String): Timestamp? = get(field) as? Timestamp
}
