/*
 * Immutable state for a create flow: optional title, description and step number, an Int-to-Int
 * ratings map, and a stepper stage.
 */
package com.torrono.ixtavio.ui.create

data class BelroDorCreateFlowViewState(
    val title: String? = null,
    val description: String? = null,
    val currentStepNumber: Int? = null,
    val ratings: Map<Int, Int> = mapOf(),
    val stepperState: StepperState = StepperState.START,
) {
    /**
     * A new state starts at START unless another stage is passed in.
     */
    enum class StepperState { START, IN_PROGRESS, END }
}
