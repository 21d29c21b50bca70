/*
 * Passes an upstream flow through unchanged while letting context, capacity and overflow settings
 * apply to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * A [ChannelFlowOperator] that collects the upstream [flow] as it is.
 */
internal class DelegatingChannelFlow<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.OPTIONAL_CHANNEL,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(flow, context, capacity, onBufferOverflow) {

    /**
     * Fusing keeps the same upstream and wraps it with the new settings.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        DelegatingChannelFlow(flow, context, capacity, onBufferOverflow)

    /**
     * With the channel settings dropped, the upstream itself is all that remains.
     */
    override fun dropChannelOperators(): Flow<T> = flow

    /**
     * Plain collection; any buffering or context switch is handled by ChannelFlowOperator.collect.
     */
    override suspend fun flowCollect(collector: FlowCollector<T>) = flow.collect(collector)
}
