/*
 * Steps through a fetched list of content screens and publishes each screen change as a
 * FlowTransition through a LiveData. It also keeps a FlowContext that actions can replace or edit.
 * observeLifecycle loads the screens once the lifecycle is started and posts the first one. goBack
 * and goForward move currentIndex and post transitions that carry the current context, while
 * handleAction sends each FlowAction kind to navigation, to the effect handler or to context key
 * edits. saveState and restoreState write and read the index, screens and context in a Bundle, and
 * a restore sets the saved screen's transition straight away.
 */
package com.torrono.flow.view

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import app.common.BundleConverter
import app.common.ResultUtilsKt.whenPresent
import app.flow.parcel.ContentScreenData
import app.flow.parcel.ContentScreenDataParcel
import app.flow.parcel.FlowContext
import r4.Resource
import app.ui.Navigator
import com.torrono.flow.data.FlowAction
import com.torrono.flow.data.nonNullUpdates
import com.torrono.flow.data.nullUpdateKeys

/**
 * handleAppAction returns the context to keep after an effect, or null to stop processing;
 * fetchScreens supplies the screen list that whenPresent unwraps.
 */
class ContentFlowController(
    context: FlowContext,
    private val navigator: Navigator,
    private val handleAppAction: suspend (FlowAction.Effect, FlowContext) -> FlowContext?,
    private val fetchScreens: suspend () -> Resource
) {

    val transitions: MutableLiveData<FlowTransition> = MutableLiveData()

    /**
     * flowContext returns this same instance, so writes through either name change the same value.
     */
    private val flowContextHolder = MutableLiveData<FlowContext?>(context)

    val flowContext: MutableLiveData<FlowContext?>
        get() = flowContextHolder

    private var screens: List<ContentScreenData>? = null

    /**
     * Position in screens of the screen being shown; both navigation methods move it before
     * checking bounds.
     */
    private var currentIndex = 0

    private fun postTransition(transition: FlowTransition) {
        // postValue hands the value to the main thread later, so it can be called from a
        // background coroutine; if several are posted before dispatch, only the last is delivered.
        transitions.postValue(transition)
    }

    /**
     * @return false if we can not go back anymore
     */
    fun goBack(): Boolean {
        // Example: at index 2 the index becomes 1, so screen 1 is posted with direction BACK.
        if (--currentIndex < 0) {
            return false
        }
        // Requires screens to be loaded; the !! throws if nothing was fetched or restored.
        val item = screens!![currentIndex]
        postTransition(
            FlowTransition(
                item,
                FlowTransition.Direction.BACK,
                flowContextHolder.value!!
            )
        )
        return true
    }

    /**
     * @return false if we can not go forward anymore
     */
    fun goForward(): Boolean {
        // Example: with 3 screens at index 2, the index becomes 3, which is past lastIndex 2, so
        // it returns false.
        currentIndex++
        if (currentIndex > screens!!.lastIndex) {
            return false
        }
        val item = screens!![currentIndex]
        postTransition(
            FlowTransition(
                item,
                FlowTransition.Direction.FORWARD,
                flowContextHolder.value!!
            )
        )
        return true
    }

    /**
     * @return false if an effect yielded no flow context
     */
    suspend fun handleAction(action: FlowAction): Boolean {
        when (action) {
            is FlowAction.ContextAction.Complete -> {
                // A Complete on the last screen closes the navigator instead of moving on.
                if (!goForward()) {
                    navigator.close()
                }
            }
            is FlowAction.ContextAction.Cancel -> {
                navigator.navigate(flowContextHolder.value!!)
            }
            is FlowAction.ContextAction.Dismiss -> {
                navigator.close()
            }
            is FlowAction.Effect -> {
                // A null result returns false and leaves the context unchanged; inside a
                // Sequential this also stops the remaining children.
                val newContext = handleAppAction(
                    action,
                    flowContextHolder.value!!
                ) ?: return false
                // setValue dispatches synchronously and must run on the main thread.
                flowContextHolder.value = newContext
            }
            is FlowAction.ContextAction.UpdateContext -> {
                val newData = flowContextHolder.value?.let {
                    // Example: data {a=1, b=2} with null-update key b and non-null update c=3 ends
                    // up as {a=1, c=3}.
                    val withoutKeys = it.data - action.nullUpdateKeys
                    val withKeyValues = withoutKeys + action.nonNullUpdates
                    it.copy(data = withKeyValues)
                }
                // If there was no context, it stays null.
                flowContextHolder.value = newData
            }
            is FlowAction.Sequential -> {
                // Children run in order, and the first that returns false ends the whole sequence
                // with false.
                for (child in action.children) {
                    if (!handleAction(child)) return false
                }
            }
        }
        return true
    }

    fun observeLifecycle(lifecycle: Lifecycle) {
        // Skips the fetch when screens already exist, for example after restoreState.
        if (screens == null) {
            // launchWhenStarted runs the block only while the lifecycle is at least STARTED.
            lifecycle.coroutineScope.launchWhenStarted {
                whenPresent(fetchScreens()) {
                    screens = it as List<ContentScreenData>
                    // The first screen gets no direction, so the view fades it in rather than
                    // sliding.
                    postTransition(FlowTransition(it.first(), null, flowContext.value!!))
                }
            }
        }
    }

    fun restoreState(bundle: Bundle) {
        // Keys must match the ones written in saveState.
        currentIndex =
            bundle.getInt("currentScreenIndex")
        screens =
            bundle.getParcelableArray("screens")?.map {
                it as ContentScreenDataParcel
            }?.map { it.data }?.toList()
        // A missing context bundle restores as an empty map.
        val flowContext = bundle.getBundle("flowContext")?.let {
            BundleConverter.toMap(it) as Map<String, Any?>
        } ?: mapOf()
        val restoredContext = FlowContext(flowContext)
        flowContextHolder.value = restoredContext
        screens?.let {
            // Uses setValue so observers see the restored screen immediately; currentIndex must
            // lie within the restored list.
            transitions.value = FlowTransition(
                it[currentIndex],
                null,
                restoredContext
            )
        }
    }

    /**
     * When screens is null, a null array is written and restoreState then leaves screens null.
     */
    fun saveState(bundle: Bundle) {
        bundle.putInt(
            "currentScreenIndex", currentIndex
        )
        bundle.putParcelableArray(
            "screens", screens?.map {
                ContentScreenDataParcel(it)
            }?.toTypedArray()
        )
        bundle.putBundle(
            "flowContext",
            flowContextHolder.value?.data?.let {
                BundleConverter.toBundle(it)
            }
        )
    }

}
