/*
 * Feeds database listener callbacks into an Observable emitter. Each snapshot goes to onNext, and
 * an error ends the stream with a TorronoDatabaseError whose message names the observed reference.
 */
package com.torrono.app.util.extensions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import io.reactivex.ObservableEmitter as r_2

internal class ObserveListener(val emitter: r_2<DataSnapshot>, val query: Query) : eg.h_2 {

    override fun a(error: eg.a_2) {
        val message = "Error while observing ${query.ref}"
        val cause = error.g()
        // Only code -3 becomes PermissionDenied; every other code becomes Unknown, and both keep
        // error.g() as the cause.
        val e = when (error.f()) {
            // Permission denied
            -3 -> TorronoDatabaseError.PermissionDenied(message, cause)
            else -> TorronoDatabaseError.Unknown(message, cause)
        }
        emitter.onError(e)
    }

    override fun b(snapshot: DataSnapshot) {
        emitter.onNext(snapshot)
    }
}
