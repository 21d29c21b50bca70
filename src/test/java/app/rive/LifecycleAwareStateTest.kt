/*
 * Hosts a composable on a Robolectric ComponentActivity that reads a MutableStateFlow through
 * collectStateFlowAsState. Every composition appends the value it read to shown. The test drives
 * the flow and the activity lifecycle by hand, idling the main looper after each change so pending
 * composition work runs before the assertions.
 */
package app.rive

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.EmptyCoroutineContext

/** Compose state collected from a flow only while the screen is started. */
@RunWith(RobolectricTestRunner::class)
class LifecycleAwareStateTest {

    @Test
    fun stateFollowsTheFlowWhileStartedAndCatchesUpAfterARestart() {
        val flow = MutableStateFlow("first")
        val shown = mutableListOf<Any?>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Called through its Kotlin file class with the composer passed explicitly. Each
        // recomposition adds the current value to shown, so shown.last() is the value on screen.
        controller.get().setContent { shown.add(LifecycleAwareStateKt.collectStateFlowAsState(flow, EmptyCoroutineContext, currentComposer, 0, 1).value) }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        flow.value = "second"
        looper.idle()
        assertEquals("second", shown.last())

        // Pausing and stopping the activity ends collection, so "third" set after this is not
        // shown while stopped.
        controller.pause().stop()
        flow.value = "third"
        looper.idle()
        assertEquals("second", shown.last())
        // Starting and resuming again resumes collection, and the composable catches up to the
        // latest flow value, "third".
        controller.start().resume()
        looper.idle()
        assertEquals("third", shown.last())
    }
}
