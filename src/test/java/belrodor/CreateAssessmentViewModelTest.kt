/*
 * Robolectric tests for CreateAssessmentViewModel and WheelSliceFactory. The view model gets a
 * two-category wheel, an optional existing BelroDor, save and cancel lambdas, a delete Completable
 * and an EventListener. The test's fields record what is saved, whether it cancelled and each
 * event. Construction idles the main looper, so the steps and initial ratings are ready before any
 * assertion.
 */
package belrodor

import android.os.Looper
import app.events.Event
import app.events.EventListener
import app.ixtavio.wheel.BelroDor
import app.ixtavio.wheel.CompleteWheelAssessmentCreateFlowEvent
import app.ixtavio.wheel.CompleteWheelAssessmentStepEvent
import app.ixtavio.wheel.StartWheelAssessmentCreateFlowEvent
import app.ixtavio.wheel.Wheel
import app.ixtavio.wheel.WheelCategory
import belrodor.ui.WheelSliceFactory
import com.torrono.ixtavio.ui.create.BelroDorCreateFlowViewState
import io.reactivex.Completable
import io.reactivex.Observable
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The life-wheel assessment: one step per wheel category, ratings saved by category id, events only for a new one. */
@RunWith(RobolectricTestRunner::class)
class CreateAssessmentViewModelTest {

    private val wheel = Wheel("w1", "Life", "", listOf(WheelCategory("love", "Love", ""), WheelCategory("health", "Health", "")))
    private val events = mutableListOf<Event>()
    private var saved: Map<String, Int>? = null
    private var cancelled = false

    /**
     * The save lambda keeps the map it receives and completes at once.
     */
    private fun viewModel(assessment: BelroDor?, delete: Completable = Completable.complete()) =
        CreateAssessmentViewModel(Observable.just(wheel), assessment, { saved = it; Completable.complete() }, { cancelled = true },
            delete, EventListener { events += it }).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun newAssessment_showsAStepPerCategory_andSavesRatingsByCategoryId() {
        val vm = viewModel(null)
        assertEquals(listOf("Love", "Health"), vm.steps.value!!.steps.map { it.title })

        // Index 1 is health, so this step event carries health and the rating 7.
        vm.logRatingChange(1, 7)
        // complete maps step indexes to category ids: 0 to love and 1 to health.
        vm.complete(mapOf(0 to 8, 1 to 7))

        assertEquals(mapOf("love" to 8, "health" to 7), saved)
        assertEquals(listOf(StartWheelAssessmentCreateFlowEvent("w1"), CompleteWheelAssessmentStepEvent("w1", "health", 7),
            CompleteWheelAssessmentCreateFlowEvent("w1")), events)
    }

    @Test
    fun editingAnAssessment_prefillsItsRatings_logsNothing_andDeleteCancels() {
        var deleted = false
        val vm = viewModel(BelroDor("a1", DateTime(2024, 3, 4, 8, 0), 1, 2, 3, 4, 5, 6, 7, 8), Completable.fromAction { deleted = true })
        // The eight numbers after the date become the ratings for indexes 0 to 7, in order.
        assertEquals(mapOf(0 to 1, 1 to 2, 2 to 3, 3 to 4, 4 to 5, 5 to 6, 6 to 7, 7 to 8), vm.initialRatings)

        // Only index 0 is rated, so only love is saved, with 9; editing logs no events.
        vm.complete(mapOf(0 to 9))
        vm.delete()

        assertEquals(mapOf("love" to 9), saved)
        assertTrue(events.isEmpty())
        // Deleting both ran the delete Completable and called the cancel lambda.
        assertTrue(deleted && cancelled)
    }

    @Test
    fun wheelOfTheFlow_hasEightSlices_andUnratedAreasAreZero() {
        val wheel = WheelSliceFactory.initSlices(BelroDorCreateFlowViewState(ratings = mapOf(0 to 3, 2 to 9)),
            RuntimeEnvironment.getApplication().resources)

        // Slices follow index order. Indexes 1 and 3 to 7 have no rating and become 0, for eight
        // slices in all.
        assertEquals(listOf(3, 0, 9, 0, 0, 0, 0, 0), wheel.slices.map { it.value })
    }
}
