/*
 * Idle, or a Session carrying content plus subtitle language id.
 */
package app.calralia

import app.assessment.VideoContent

sealed class MoodEvent {
    object Idle : MoodEvent()
    data class Session(
        val viewState: VideoContent,
        val subtitleLanguageId: String
    ) : MoodEvent()
}
