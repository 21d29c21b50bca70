package flow.internal

import coroutines.internal.restoreThreadContext
import coroutines.internal.threadContextElements
import coroutines.internal.updateThreadContext
import flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] with [value] in [context] without dispatching, with the thread context of [context] installed.
 */
internal suspend fun <V, R> undispatchedWithContext(
    context: CoroutineContext, value: V, oldValue: Any? = context.threadContextElements(),
    block: suspend (V) -> R
): R = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldState = context.updateThreadContext(oldValue)
    // The previous thread context is restored whether block completes, suspends or throws.
    try {
        // Returns the result directly when block finishes without suspending.
        block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
    } finally {
        context.restoreThreadContext(oldState)
    }
}

/**
 * Wraps this collector so that it emits in [context], unless it is a [SendingCollector] or a [SafeCollector].
 */
internal fun <T> FlowCollector<T>.wrapIfUnsafe(context: CoroutineContext): FlowCollector<T>  =
        if (this is SendingCollector || this is SafeCollector<*>) this
        else SafeCollectorWrapper(this, context)
