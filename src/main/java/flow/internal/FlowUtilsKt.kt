@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Runs [block] with [value] in [context] without dispatching, with the thread context of [context] installed.
 */
internal suspend fun <V, R> undispatchedWithContext(
    context: CoroutineContext, value: V, oldValue: Any? = threadContextElements(context),
    block: suspend (V) -> R
): R = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldState = updateThreadContext(context, oldValue)
    // The previous thread context is restored whether block completes, suspends or throws.
    try {
        // Returns the result directly when block finishes without suspending.
        block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
    } finally {
        restoreThreadContext(context, oldState)
    }
}

/**
 * Wraps this collector so that it emits in [context], unless it is a [SendingCollector].
 */
internal fun <T> FlowCollector<T>.wrapIfUnsafe(context: CoroutineContext): FlowCollector<T>  =
        if (this is SendingCollector) this
        else SafeCollectorWrapper(this, context)
