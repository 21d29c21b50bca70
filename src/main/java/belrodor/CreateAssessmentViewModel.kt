/*
 * Backs the create-or-edit flow for rating a BelroDor against the categories of a Wheel. At
 * creation it waits for the first Wheel from the stream, keeps it, and publishes one step per
 * category through steps. The view reports ratings by step index, and complete converts those
 * indexes into category ids before passing them to onCompleteHook. Analytics events are sent only
 * when no existing assessment was given, meaning a new one is being created. logRatingChange and
 * complete depend on wheelData already being set.
 */
package belrodor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.EventListener
import app.ixtavio.wheel.CompleteWheelAssessmentCreateFlowEvent
import app.ixtavio.wheel.CompleteWheelAssessmentStepEvent
import app.ixtavio.wheel.BelroDor
import app.ixtavio.wheel.StartWheelAssessmentCreateFlowEvent
import app.ixtavio.wheel.Wheel
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import belrodor.ui.BelroDorStepData

class CreateAssessmentViewModel(
    wheelStream: Observable<Wheel>,
    private val assessment: BelroDor?,
    private val onCompleteHook: (Map<String, Int>) -> Completable,
    private val onCancelHook: () -> Unit,
    private val deleteAssessmentTask: Completable,
    private val eventLogger: EventListener,
) : ViewModel() {

    /**
     * Set only when the first Wheel arrives; before that the !! reads in logRatingChange and
     * complete throw.
     */
    private var wheelData: Wheel? = null
    private val stepsData = MutableLiveData<StepsState>()
    val steps: LiveData<StepsState> get() = stepsData

    /**
     * Maps each step index to one rating field of an existing assessment; it is empty when
     * creating, so the flow starts with nothing prefilled.
     */
    val initialRatings = assessment?.let { assessment ->
        mapOf(
            0 to assessment.loveRating,
            1 to assessment.healthRating,
            2 to assessment.careerRating,
            3 to assessment.personalDevelopmentRating,
            4 to assessment.familyRating,
            5 to assessment.socialLifeRating,
            6 to assessment.recreationRating,
            7 to assessment.financesRating,
        )
    } ?: emptyMap()

    init {
        // awaitFirst suspends until the stream emits once; viewModelScope cancels this wait if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            stepsData.value = wheelStream.awaitFirst().let { wheel ->
                wheelData = wheel
                if (assessment == null) eventLogger.onEvent(StartWheelAssessmentCreateFlowEvent(wheel.id))
                StepsState(wheel.categories.map { BelroDorStepData(it.title, it.description) })
            }
        }
    }

    fun cancel() {
        onCancelHook.invoke()
    }

    fun delete() {
        // Subscribing starts the deletion without waiting for it, so the cancel hook runs
        // immediately afterwards.
        deleteAssessmentTask.subscribe()
        onCancelHook.invoke()
    }

    /**
     * Example: stepIndex 2 with rating 7 logs the wheel id, the id of categories[2], and 7;
     * nothing is logged when editing.
     */
    fun logRatingChange(stepIndex: Int, rating: Int) {
        if (assessment == null) {
            val wheel = wheelData!!
            eventLogger.onEvent(
                CompleteWheelAssessmentStepEvent(
                    wheel.id,
                    wheel.categories[stepIndex].id,
                    rating
                )
            )
        }
    }

    fun complete(ratings: Map<Int, Int>) {
        // Example: {0 to 5, 3 to 8} becomes {categories[0].id to 5, categories[3].id to 8}; the
        // returned subscription is not kept.
        onCompleteHook.invoke(ratings.mapKeys { (index, _) -> wheelData!!.categories[index].id }).subscribe()
        if (assessment == null) eventLogger.onEvent(CompleteWheelAssessmentCreateFlowEvent(wheelData!!.id))
    }

}
