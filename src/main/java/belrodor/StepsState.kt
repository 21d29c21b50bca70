package belrodor

import belrodor.ui.BelroDorStepData

/** The life-wheel assessment's steps, one per wheel category, that CreateAssessmentViewModel publishes. */
data class StepsState(val steps: List<BelroDorStepData>)
