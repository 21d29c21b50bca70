package com.torrono.app.util.extensions

import app.common.loading
import app.resource.Resource
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Query
import com.google.firebase.database.Transaction
import ux.q_2
import ux.r_2
import ux.x_2
import ux.y_2

/**
 * Each subscription attaches its own value listener to this query.
 */
fun Query.observe(): q_2<DataSnapshot> {
    return q_2.x<DataSnapshot> { emitter -> attachValueListener(emitter)  }
        .n0(wy.a_2.a())
}

private fun Query.attachValueListener(emitter: r_2<DataSnapshot>) {
    val listener = addValueEventListener(ObserveListener(emitter, this))
    emitter.b { detachValueListener(listener) }
}

private fun Query.detachValueListener(listener: eg.h_2) {
    ref.removeEventListener(listener)
}

fun <T> DatabaseReference.observeAs(convert: (snapshot: DataSnapshot) -> T): q_2<Resource<T>> {
    return observe().f0 { snapshot -> mapSnapshot(convert, snapshot) }
}

private fun <T> mapSnapshot(convert: (snapshot: DataSnapshot) -> T, snapshot: DataSnapshot) =
    loading(convert(snapshot))


/**
 * Children for which convert returns null are dropped, so the list can be shorter than the child
 * count; a snapshot with no children gives an empty list.
 */
fun <T : Any> DatabaseReference.observeChildrenAs(convert: (snapshot: DataSnapshot) -> T?): q_2<List<T>> =
        observe().f0 { snapshot ->
            mapChildren(convert, snapshot)
        }

private fun <T: Any> mapChildren(convert: (DataSnapshot) -> T?, snapshot: DataSnapshot) =
    snapshot.children
        .mapNotNull {
            convert(it)
        }

/**
 * Ids whose resource carries no data are left out, so the result can be shorter than ids.
 */
inline fun <reified T : Any> FirebaseDatabase.fetchAll(
        ids: Collection<String>,
        crossinline func: (FirebaseDatabase, id: String) -> q_2<Resource<T>>
): q_2<List<T>> =
        ids.map { func(this, it) }
                .run { q_2.j(this) { args ->
                    args.asList().map { it as Resource<T> }.mapNotNull { it.dataOrNull() }
                } }

fun FirebaseDatabase.getReference2(path: String): DatabaseReference = getReference(path)

/**
 * Emits whether the transaction committed; a failed transaction emits its error instead.
 */
fun DatabaseReference.runTransaction(execute: (MutableData) -> Transaction.Result): x_2<Boolean> =
    x_2.f<Boolean> { emitter ->
        runTransactionEmitter(execute, emitter)
    }

private fun DatabaseReference.runTransactionEmitter(execute: (MutableData) -> Transaction.Result, emitter: y_2<Boolean>) {
    // With false, events fire only for the final transaction result, not for intermediate local
    // states.
    runTransaction(TransactionHandler(execute, emitter), false)
}
