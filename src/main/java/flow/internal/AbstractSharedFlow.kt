/*
 * Hands out and reclaims per-collector slots for a shared flow and tracks how many are in use.
 * allocateSlot and freeSlot change the slot array, the count and the search start under the
 * object's lock. They then act outside the lock: they update the optional subscription-count flow
 * and, on free, resume the continuations the slot returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.internal

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

internal abstract class AbstractSharedFlow<S: AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null // allocated when needed
        private set
    protected var nCollectors = 0 // number of allocated (!free) slots
        private set
    private var nextSlotIndex = 0 // oracle for the next free slot index

    private var  _subscriptionCount: SharedFlowState? = null

    protected abstract fun createSlot(): S
    protected abstract fun createSlotArray(size: Int): Array<S?>

    protected fun allocateSlot(): S {
        // Actually create slot inside sync
        var slot: S
        val subscriptions: SharedFlowState?
        synchronized(this) {
            val slots = slots ?: createSlotArray(2).also { slots = it }
            // A full array doubles; for example, two collectors in a size-2 array move to a size-4
            // copy.
            val curSlots = if (nCollectors >= slots.size) {
                slots.copyOf(2 * slots.size).also { this.slots = it }
            } else {
                slots
            }
            var index = nextSlotIndex
            while (true) {
                slot = curSlots[index] ?: createSlot().also { curSlots[index] = it }
                // The scan wraps to 0 and creates missing slots lazily. index ends one past the
                // taken slot, so the next search starts there.
                if (++index >= curSlots.size) index = 0
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
            }
            nextSlotIndex = index
            nCollectors++
            subscriptions = _subscriptionCount
        }
        // Called outside the lock, after nCollectors has already been updated.
        subscriptions?.changeSubscriptionCount(1)
        return slot
    }

    val subscriptionCount: SharedFlow<Int>
        get() = synchronized(this) {
            // Created on first read and seeded with the current collector count.
            _subscriptionCount ?: SharedFlowState(nCollectors).also {
                this._subscriptionCount = it
            }
        }

    protected fun freeSlot(slot: S) {
        val subs: SharedFlowState?
        val resumes = synchronized(this) {
            nCollectors--
            subs = _subscriptionCount
            if (nCollectors == 0) nextSlotIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this) // returns array of continuations to resume
        }
        for (cont in resumes) {
            cont?.resumeWith(Result.success(Unit))
        }
        subs?.let { it.changeSubscriptionCount(-1) }
    }
}
