package flow.internal

import flow.Flow
import flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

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
     * Fusion builds a new instance over the same upstream with the merged parameters.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        DelegatingChannelFlow(flow, context, capacity, onBufferOverflow)

    override fun upstreamFlow(): Flow<T> = flow

    /**
     * No transform: the upstream collects straight into the collector.
     */
    override suspend fun flowCollect(collector: FlowCollector<T>) = flow.collect(collector)
}
