package flow.internal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The number of subscribers of a shared flow, as a state flow that changes with each subscription.
 */
internal class SharedFlowState private constructor(
    private val count: MutableStateFlow<Int>
) : StateFlow<Int> by count {

    constructor(initialValue: Int) : this(MutableStateFlow(initialValue))

    fun changeSubscriptionCount(delta: Int) {
        count.update { it + delta }
    }
}
