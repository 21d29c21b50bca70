/*
 * Locks the PIN code state on creation if the first user-role result has a value, and again on a
 * later start if the owner was stopped for at least a minute. ON_STOP records a timestamp, and
 * ON_START compares it with now and then clears it. That timestamp is the only shared state, so
 * the timeout check runs only when onStop came before onStart. Lock calls are never undone here;
 * unlocking happens elsewhere.
 */
package com.torrono.app.pincode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.common.ResultUtilsKt.hasValue
import app.pincode2.PinCodeLockState
import app.user.tasks.UserRoleResolver
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.DateTime
import org.joda.time.Minutes

class AppPinCodeLockObserver(private val monitorPinCodeTask: UserRoleResolver,
                             private val pinCodeLock: PinCodeLockState) : LifecycleObserver {

    /**
     * Null until the first stop, and reset to null on every start.
     */
    private var stoppedAt: DateTime? = null

    /**
     * Precondition: stoppedAt is non-null, which onStart checks before calling this, so the !!
     * cannot fail there.
     */
    private fun isLockExpired(): Boolean {
        // Whole minutes are truncated: a stop 59 seconds ago gives 0 (still unlocked), and 61
        // seconds gives 1 (locked).
        val minutesVisible = Minutes.minutesBetween(stoppedAt!!, DateTime.now()).minutes
        return minutesVisible >= 1
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // take(1) plus awaitFirst suspends until the first emission only; the coroutine is
            // cancelled if the lifecycle scope ends first.
            val result = monitorPinCodeTask.observeCurrentUserRoles().take(1).awaitFirst()
            if (hasValue(result as r4.Resource)) {
                pinCodeLock.lock()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (stoppedAt != null) {
            if (isLockExpired()) {
                pinCodeLock.lock()
            }
        }
        // Cleared on every start, so a start without a preceding stop never triggers the timeout.
        stoppedAt = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stoppedAt = DateTime.now()
    }
}
