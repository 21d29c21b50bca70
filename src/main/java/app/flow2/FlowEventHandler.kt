/*
 * Runs the side effect for each FlowAction.Effect and returns the FlowContext the flow should
 * continue with. That is the same state, a copy with new entries in state.data, or null when a
 * deep link ends as canceled. Photo picking and goal creation suspend and write their results into
 * state.data under keys taken from the effect. Later effects can then read them, as CreateGoal
 * does with the stored photo value. Program enrollment and goal image upload start and are not
 * awaited.
 */
package app.flow2

import android.net.Uri
import app.events.Event
import app.events.EventListener
import app.firebase.DataSyncer
import app.flow.parcel.FlowContext
import app.flow2.FlowKeys.goalIdKey
import app.flow2.FlowKeys.ownerIdKey
import goal.Goal
import app.goal.complete.CreateGoalUseCase
import app.goal.image.GoalImageUploader
import app.image.ActivityImagePicker
import app.onboarding4.OnboardingStore
import app.ui.extensions.toV2Completable2
import app.ui.extensions.toV2Single2
import com.torrono.flow.data.FlowAction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class FlowEventHandler(
    private val sendStateMachineEventTask: DataSyncer,
    private val createCustomGoalUseCase: CreateGoalUseCase,
    private val postGoalImageUseCase: GoalImageUploader,
    private val enrollProgramTask: ProgramEnrollmentTask,
    private val deepLinkHandler: DeepLinkHandler,
    private val photoPicker: ActivityImagePicker,
    private val userKeyValueStore: OnboardingStore,
    private val eventLogger: EventListener
) {
    suspend fun handleEvent(event: FlowAction.Effect, state: FlowContext): FlowContext? {
        return when (event) {
            is FlowAction.Effect.DeepLink -> {
                // The when covers both EndReason values, and only CANCELED gives null instead of a
                // state.
                when (deepLinkHandler.handleDeepLink(event.deepLink)) {
                    EndReason.FINISHED -> state
                    EndReason.CANCELED -> null
                }
            }
            is FlowAction.Effect.SendAnalyticsEvent -> {
                // An anonymous Event subclass hands the effect's payload through unchanged as the
                // event parameters.
                eventLogger.onEvent(object : Event(event.eventId) {
                    override fun getParams(): Map<String, Any?> {
                        return event.payload
                    }
                })

                state
            }
            is FlowAction.Effect.SendMachineEvent -> {
                val machineEvent = event.payload
                sendStateMachineEventTask.syncData(
                    event = event.machineId,
                    params = machineEvent
                )



                // The state is returned unchanged whatever the sync does.
                state
            }
            is FlowAction.Effect.StoreKeyValue -> {
                // Only String, Int, Boolean and null are handled; a value of any other type stores
                // nothing and is ignored.
                when (val value = event.value){
                    is String -> userKeyValueStore.setString(event.key, value)
                    is Int -> userKeyValueStore.setInt(event.key, value)
                    is Boolean -> userKeyValueStore.setBoolean(event.key, value)
                    null -> userKeyValueStore.remove(event.key)
                }

                state
            }
            is FlowAction.Effect.RemoveInboxCard -> {
                // This effect and MarkAgendaCardRead do nothing here and keep the state.
                state

            }
            is FlowAction.Effect.MarkAgendaCardRead -> {

                state
            }
            is FlowAction.Effect.EnrollProgram -> {
                // Launched in GlobalScope, so enrollment is not awaited and cancelling this
                // handler does not cancel it; failures are logged inside ProgramEnrollmentTask.
                GlobalScope.launch {
                    enrollProgramTask.enrollProgram(event.programId)
                }
                state
            }
            is FlowAction.Effect.PickPhoto -> {
                // A null picker result keeps the state; otherwise the result's string form is
                // saved under savedPhotoKey.
                val result = photoPicker.awaitResult() ?: return state
                state.copy(
                    data = state.data + (event.savedPhotoKey to result.toString())
                )
            }
            is FlowAction.Effect.CreateGoal -> {
                // A goal is created only when the title stored under titleKey is a String; a
                // missing or non-String title returns the state untouched.
                val title = state.data[event.titleKey] as? String ?: return state
                val goalImage = state.data[event.photoKey] as? String
                val description = state.data[event.descriptionKey] as? String

                // The third argument is true exactly when no photo value was stored.
                val goal = createCustomGoalUseCase
                    .createGoalForCurrentUser(title, description, goalImage == null)
                    .toV2Single2()
                    .await() as Goal

                // Both subscribe handlers are empty, so upload success and failure are both
                // discarded.
                if (goalImage != null) {
                    // Don't wait for goal image post to complete
                    postGoalImageUseCase.uploadGoalImage(
                        goal.ownerId,
                        goal.id,
                        Uri.parse(goalImage)
                    )
                        .toV2Completable2()
                        .subscribe({}, {})
                }

                // The created goal's owner id and goal id are stored under keys derived from the
                // event, so later steps can refer to the new goal.
                state.copy(
                    data = state.data +
                            (ownerIdKey(event) to goal.ownerId) +
                            (goalIdKey(event) to goal.id)
                )

            }
        }

    }

}
