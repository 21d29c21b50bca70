/*
 * Models a goal screen's state as a parcelable sealed hierarchy whose two states share title,
 * description, header image and completion. Init holds only those header fields, and fromGoal
 * builds it from a Goal. Loaded adds progress, the task list, journey entries, the journal and
 * flags for the completion prompt and the two step tooltips.
 */
package goal.screen

import android.os.Parcelable
import app.image2.GoogleImageUrlsKt
import app.timeline.Journal
import goal.Goal
import kotlinx.parcelize.Parcelize

sealed class GoalViewState : Parcelable {

    abstract val title: String
    abstract val description: String?
    abstract val headerImage: HeaderImage
    abstract val isCompleted: Boolean

    sealed class HeaderImage : Parcelable {
        @Parcelize
        data class Url(val url: String) : HeaderImage()

        @Parcelize
        class NoImage : HeaderImage() {
            /**
             * NoImage is a class rather than an object, so every instance is made equal to every
             * other; states holding fresh NoImage instances, such as unparceled ones, still
             * compare equal.
             */
            override fun equals(other: Any?): Boolean = other is NoImage
            override fun hashCode(): Int = NoImage::class.java.hashCode()
        }

        companion object {

            /**
             * Only null maps to NoImage; any non-null string is wrapped as Url unchecked.
             */
            fun of(url: String?): HeaderImage = when (url) {
                null -> NoImage()
                else -> Url(url)
            }

        }

    }


    @Parcelize
    data class Loaded(
        override val title: String,
        override val description: String?,
        override val headerImage: HeaderImage,
        override val isCompleted: Boolean,
        val goalProgress: Float,
        val tasks: List<GoalScreenTaskModel>,
        val journeyEntries: List<JourneyEntry>,
        val journal: Journal,
        val markGoalAsCompletedPromptVisible: Boolean,
        val isAddStepTooltipVisible: Boolean,
        val isTapStepTooltipVisible: Boolean
    ) : GoalViewState()

    @Parcelize
    data class Init(
        override val title: String,
        override val description: String?,
        override val headerImage: HeaderImage,
        override val isCompleted: Boolean
    ) : GoalViewState()

    /**
     * fromGoal always yields Init; when both the explicit url and the goal's imageUrl are null,
     * the header becomes NoImage.
     */
    companion object {

        // Without an explicit image url, the goal's own image is used in high resolution
        fun fromGoal(goal: Goal, imageUrl: String? = null): GoalViewState = Init(
            title = goal.title,
            description = goal.description,
            headerImage = HeaderImage.of(imageUrl ?: goal.imageUrl?.let(GoogleImageUrlsKt::toHighResUrl)),
            isCompleted = goal.isCompleted
        )

    }

}
