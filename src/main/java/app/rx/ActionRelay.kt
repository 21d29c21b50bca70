package app.rx

import rx.Observable
import rx.subjects.PublishSubject

/**
 * Hands each accepted action on to the current subscribers (RxJava 1); it never errors or
 * completes, and an action accepted while nobody subscribes is dropped.
 */
class ActionRelay<T> private constructor() {
    private val subject = PublishSubject.create<T>()

    fun accept(value: T) = subject.onNext(value)

    fun asObservable(): Observable<T> = subject.asObservable()

    companion object {
        @JvmStatic
        fun <T> create(): ActionRelay<T> = ActionRelay()
    }
}
