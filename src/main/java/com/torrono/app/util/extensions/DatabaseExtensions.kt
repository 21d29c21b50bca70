/*
 * Wraps Firebase Realtime Database reads and transactions in RxJava types. observe attaches a
 * value listener when a subscriber arrives, forwards each snapshot through ObserveListener, and
 * removes the listener on dispose. observeAs and observeChildrenAs map those snapshots into one
 * Resource or a list of items, and fetchAll combines many per-id streams into one list.
 * runTransaction turns a database transaction into a Single that reports whether it committed.
 */
package com.torrono.app.util.extensions

import app.common.ResultUtilsKt.loading
import r4.Resource
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Query
import com.google.firebase.database.Transaction
import io.reactivex.Observable as q_2
import io.reactivex.ObservableEmitter as r_2
import io.reactivex.Single as x_2
import io.reactivex.SingleEmitter as y_2

fun Query.observe(): q_2<DataSnapshot> {
    // The listener is registered only inside create, so nothing is attached until something
    // subscribes, and each subscriber gets its own listener.
    return q_2.create<DataSnapshot> { emitter -> attachValueListener(emitter)  }
        .observeOn(wy.a_2.a())
}

private fun Query.attachValueListener(emitter: r_2<DataSnapshot>) {
    val listener = addValueEventListener(ObserveListener(emitter, this))
    // Disposing the stream runs this cancellable, which detaches the listener so snapshots stop
    // arriving after unsubscribe.
    emitter.setCancellable { detachValueListener(listener) }
}

private fun Query.detachValueListener(listener: eg.h_2) {
    ref.removeEventListener(listener)
}

fun <T> DatabaseReference.observeAs(convert: (snapshot: DataSnapshot) -> T): q_2<Resource> {
    return observe().map { snapshot -> mapSnapshot(convert, snapshot) }
}

/**
 * Each snapshot becomes exactly one Resource, built by passing the converted value to loading.
 */
private fun <T> mapSnapshot(convert: (snapshot: DataSnapshot) -> T, snapshot: DataSnapshot) =
    loading(convert(snapshot))


fun <T : Any> DatabaseReference.observeChildrenAs(convert: (snapshot: DataSnapshot) -> T?): q_2<List<T>> =
        observe().map { snapshot ->
            mapChildren(convert, snapshot)
        }

/**
 * Children for which convert returns null are dropped, so a node with three children and one
 * unconvertible child yields a list of two.
 */
private fun <T: Any> mapChildren(convert: (DataSnapshot) -> T?, snapshot: DataSnapshot) =
    snapshot.children
        .mapNotNull {
            convert(it)
        }

/**
 * combineLatest emits only after every per-id stream has emitted once, then again whenever any of
 * them changes. With no ids it would have no sources, so that case returns a single empty list
 * instead. Each Resource's data is cast to T, and nulls are left out.
 */
fun <T : Any, I> FirebaseDatabase.fetchAll(
        ids: Collection<I>,
        func: (FirebaseDatabase, id: I) -> q_2<Resource>
): q_2<List<T>> =
        ids.map { func(this, it) }
                .run { if (isEmpty()) q_2.just(emptyList()) else q_2.combineLatest(this) { args ->
                    args.asList().map { it as Resource }.mapNotNull { it.data as T? }
                } }

fun FirebaseDatabase.getReference2(path: String): DatabaseReference = getReference(path)

fun DatabaseReference.runTransaction(execute: (MutableData) -> Transaction.Result): x_2<Boolean> =
    x_2.create<Boolean> { emitter ->
        runTransactionEmitter(execute, emitter)
    }

/**
 * Passing false as the second argument to Firebase's runTransaction stops local listeners from
 * seeing the intermediate states while the transaction retries.
 */
private fun DatabaseReference.runTransactionEmitter(execute: (MutableData) -> Transaction.Result, emitter: y_2<Boolean>) {
    runTransaction(TransactionHandler(execute, emitter), false)
}
