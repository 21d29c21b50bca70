/*
 * Forwards flow emissions to a downstream collector inside a fixed context without redispatching
 * the coroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * Emits each value to [downstream] in [emitContext], switching context without dispatching.
 */
internal class SafeCollectorWrapper<T>(
    private val downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    /**
     * Computed once from the context and reused on every emit, instead of being worked out for
     * each value.
     */
    private val countOrElement = threadContextElements(emitContext)
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T): Unit =
        undispatchedWithContext(emitContext, value, countOrElement, emitRef)
}
