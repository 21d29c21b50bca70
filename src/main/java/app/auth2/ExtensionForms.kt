@file:JvmName("AuthExtensionFormsKt")

package app.auth2

import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Observable

// The extension forms in which Kotlin callers call the helpers of this package's Java facades.

@Suppress("UNCHECKED_CAST")
fun <T> Observable<Session>.withUser(action: UserScope.() -> Observable<T>): Observable<T> = SessionKt.withUser(this, action as Function1<Any?, Any?>) as Observable<T>

fun FirebaseAuth.observeCurrentUser(): Observable<r4.Resource> = FirebaseAuthExtensionsKt.observeCurrentUser(this) as Observable<r4.Resource>

fun merge(other: AuthStatus, other1: AuthStatus): AuthStatus = MergeStatesKt.merge(other, other1)
