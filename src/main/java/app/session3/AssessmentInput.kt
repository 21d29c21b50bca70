/*
 * Defines a closed set of assessment input kinds, each data class holding the content that kind
 * shows, so an exhaustive when over AssessmentInput must handle every subclass.
 */
package app.session3

import app.ixtavio.wheel.WheelCategory
import app.ui2.GridPickerItemData
import org.joda.time.LocalTime

sealed class AssessmentInput {
    data class Video(val videoData: VideoData, val previousVideoDurationMillis: Long, val totalVideoDurationMillis: Long) : AssessmentInput()
    data class CreateBelroDor(val lifeCategories: List<WheelCategory>) : AssessmentInput()
    data class SingleChoice(val title: String, val subtitle: String?, val options: List<ChoiceOption>) : AssessmentInput()
    data class MultipleChoice(val title: String, val userCanAddItems: Boolean, val options: List<ChoiceOption>) : AssessmentInput()
    data class GridPicker(val title: String, val items: List<GridPickerItemData>) : AssessmentInput()
    data class MoodRating(val title: String, val rating: Int) : AssessmentInput()
    data class FreeTextInput(val title: String, val hint: String, val input: String?) : AssessmentInput()

    /**
     * Itself sealed and abstract, so only its subclasses supply concrete start and end times.
     */
    sealed class TimeRange : AssessmentInput() {
        abstract val startTime: LocalTime
        abstract val endTime: LocalTime
    }
}
