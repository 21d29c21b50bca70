/*
 * Mirrors a source Observable into a BehaviorRelay, so callers can read the last value
 * synchronously through latestValue or watch de-duplicated changes through distinctStream. With
 * monitorInitial, the constructor captures only the first emission. resubscribe replaces any
 * earlier feed with a continuous distinct one, and dispose drops the feed while the relay keeps
 * its last value.
 */
package app.billing2

import io.reactivex.Observable

abstract class StreamMonitor(private val monitoredStream: Observable<*>, monitorInitial: Boolean)  {

    // The Java subclasses call the form Kotlin writes for a left-out default: bit 2 of mask means monitorInitial = false.
    constructor(monitoredStream: Observable<*>, monitorInitial: Boolean, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?) :
        this(monitoredStream, if (mask and 2 != 0) false else monitorInitial)

    private val subject = com.jakewharton.rxrelay2.BehaviorRelay.create<Any>()
    private val subscriptions = io.reactivex.disposables.CompositeDisposable()

    val distinctStream = subject.distinctUntilChanged()

    val latestValue: Any?
        get() = subject.value

    init {
        if (monitorInitial) {
            val initialEvent = monitoredStream.take(1).subscribe(subject)
            subscriptions.add(initialEvent)
        }
    }

    fun resubscribe() {
        // Clearing first means only one subscription feeds the relay at a time, even if
        // resubscribe is called repeatedly; the cleared CompositeDisposable stays usable for the
        // new add.
        subscriptions.clear()
        subscriptions.add(monitoredStream.distinctUntilChanged().subscribe(subject))
    }

    fun dispose() {
        subscriptions.clear()
    }
}
