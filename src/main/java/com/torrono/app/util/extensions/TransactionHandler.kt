/*
 * Adapts a transaction lambda to Firebase's Transaction.Handler and reports the outcome to a
 * Single emitter.
 */
package com.torrono.app.util.extensions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import io.reactivex.SingleEmitter as y_2

internal class TransactionHandler(
    val execute: (MutableData) -> Transaction.Result,
    val emitter: y_2<Boolean>): Transaction.Handler {

    /**
     * A null error succeeds with the committed flag, which is false when the transaction was
     * aborted. Any error fails the Single with error.g() and ignores committed and the snapshot.
     */
    override fun onComplete(error: eg.a_2?, committed: Boolean, snapshot: DataSnapshot?) {
        when (error) {
            null -> emitter.onSuccess(committed)
            else -> emitter.onError(error.g())
        }
    }

    override fun doTransaction(data: MutableData): Transaction.Result = execute(data)
}
