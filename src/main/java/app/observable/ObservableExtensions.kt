/*
 * Drops null items from an RxJava Observable and retypes it as non-null, reusing one shared
 * predicate.
 */
@file:JvmName("ObservableExtensions")

package app.observable

import rx.Observable
import rx.functions.Func1

private object NonNullFilter : Func1<Any?, Boolean> {
    override fun call(t: Any?): Boolean = t != null
}

@Suppress("UNCHECKED_CAST")
fun <T> Observable<T?>.filterNonNull(): Observable<T> =
    filter(NonNullFilter as Func1<T?, Boolean>) as Observable<T>
