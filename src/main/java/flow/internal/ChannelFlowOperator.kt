/*
 * Base for flow stages that apply a transform in a given context and decide at collect time
 * whether a channel is needed. Subclasses supply flowCollect. collect either runs it directly,
 * runs it under a switched context on the same dispatcher, or goes through ChannelFlow's channel
 * machinery. In the channel case, collectTo feeds it a collector that sends into the producer
 * scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.newCoroutineContext

/**
 * An intermediate stage of a flow that applies some functional transform
 * and is happening in the given context.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collect(collector: FlowCollector<@UnsafeVariance T>) {
        // The fast paths apply only when no explicit buffer was requested. Any other capacity
        // always goes through a channel.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context)
            // same context: collect directly; same interceptor: switch context without dispatching
            if (newContext == collectContext) {
                return flowCollect(collector)
            } else if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Only the context elements differ, so the thread context is swapped in place
                // instead of dispatching.
                return collectWithContext(collector, newContext)
            }
        }
        super.collect(collector)
    }

    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    private suspend fun collectWithContext(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // The collector is wrapped with the caller's context unless it sends into a channel.
        undispatchedWithContext(newContext, collector.wrapIfUnsafe(coroutineContext)) { value ->
            flowCollect(value)
        }
    }

    override suspend fun collectTo(scope: ProducerScope<T>) {
        flowCollect(SendingCollector(scope))
    }

    override fun toString(): String = "$flow -> ${super.toString()}"
}
