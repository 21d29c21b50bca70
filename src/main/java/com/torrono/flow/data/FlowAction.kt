package com.torrono.flow.data

import com.squareup.moshi.JsonClass

/**
 * Actions that can be dispatched.
 * Covers effects, context manipulation, and sequential execution.
 */
@JsonClass(generateAdapter = false)
sealed class FlowAction {

    /**
     * Effectful actions that require execution of a side effect.
     */
    @JsonClass(generateAdapter = false)
    sealed class Effect : FlowAction() {
        /**
         * Navigate to a deep link.
         */
        data class DeepLink(val deepLink: String) : Effect()

        /**
         * Create a goal from the current context.
         */
        data class CreateGoal(
            val titleKey: String,
            val descriptionKey: String,
            val photoKey: String,
            val savedGoalInfoKey: String
        ) : Effect()

        /**
         * Pick a photo and store its reference in context.
         */
        data class PickPhoto(val savedPhotoKey: String) : Effect()

        /**
         * Enroll the user into a program.
         */
        data class EnrollProgram(val programId: String) : Effect()

        /**
         * Send an analytics event.
         */
        data class SendAnalyticsEvent(
            val eventId: String,
            val payload: Map<String, String>
        ) : Effect()

        /**
         * Mark an Agenda program card as read.
         */
        data class MarkAgendaCardRead(val cardId: String) : Effect()

        /**
         * Remove an inbox program card from the home inbox.
         */
        data class RemoveInboxCard(val cardId: String) : Effect()

        /**
         * Send a payload to a target machine.
         */
        data class SendMachineEvent(
            val machineId: String,
            val payload: Map<String, String>
        ) : Effect()

        /**
         * Store a value into the conversation context under [key].
         */
        data class StoreKeyValue(
            val key: String,
            val value: Any?
        ) : Effect()
    }

    /**
     * Context manipulation actions.
     */
    @JsonClass(generateAdapter = false)
    sealed class ContextAction : FlowAction() {
        /**
         * Update context values.
         */
        data class UpdateContext(val updates: Map<String, String?>) : ContextAction()

        /**
         * Complete.
         */
        object Complete : ContextAction()

        /**
         * Cancel.
         */
        object Cancel : ContextAction()

        /**
         * Dismiss.
         */
        object Dismiss : ContextAction()
    }

    /**
     * Sequential execution of multiple actions.
     */
    @JsonClass(generateAdapter = false)
    data class Sequential(val children: List<FlowAction>) : FlowAction()
}
