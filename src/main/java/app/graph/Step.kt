/*
 * Closed set of the step kinds that a graph walk yields: video, single choice, multi choice, free
 * text, a step carrying annotations, and end. Single-choice steps are the ones
 * FilteredNodeIterable branches on by option.
 */
package app.graph

import app.common.TextOrResId
import app.session3.VideoData

sealed class Step {
    data class VideoStep(
        val videoData: VideoData
    ) : Step()

    data class SingleChoiceStep (
        val title: TextOrResId,
        val subtitle: TextOrResId?,
        val action: app.graph.Log2?,
        val options: List<app.graph.OptionItem>
    ) : Step()

    data class MultiChoiceStep (
        val title: TextOrResId,
        val userCanAddItems: Boolean,
        val action: Marker?,
        val options: List<app.graph.OptionItem>,
    ) : Step()

    data class FreeTextStep(
        val title: TextOrResId,
        val hint: TextOrResId,
        val action: app.graph.Transition2
    ) : Step()

    data class CalraLiaStep(
        val defaultNotes: TextOrResId?,
        val nodes: List<app.graph.Annotation>
    ) : Step()

    /**
     * Stateless terminal step, shared as a singleton object.
     */
    object EndStep : Step()
}
