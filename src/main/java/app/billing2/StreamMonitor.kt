package app.billing2

import ux.q_2

/**
 * Without monitorInitial, nothing is passed to subject until resubscribe is first called.
 */
abstract class StreamMonitor(private val monitoredStream: q_2<*>, monitorInitial: Boolean = false)  {

    private val subject = vj.b_2.R0<Any?>()
    private val subscriptions = yx.b_2()

    val distinctStream = subject.D()

    val latestValue: Any?
        get() = subject.T0()

    init {
        if (monitorInitial) {
            val initialEvent = monitoredStream.L0(1).D0(subject)
            subscriptions.c(initialEvent)
        }
    }

    fun resubscribe() {
        subscriptions.f()
        subscriptions.c(monitoredStream.D().D0(subject))
    }

    fun dispose() {
        subscriptions.f()
    }
}
