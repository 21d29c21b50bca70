/*
 * Events logged as the user moves through content: skipping, dismissing, going back, answering a
 * single-choice question, or viewing the screen at an index.
 */
package app.assessment

import app.session3.QuestionType

sealed class ContentEvent {
    object Skip: ContentEvent()
    object Dismiss: ContentEvent()
    object Back: ContentEvent()

    data class AnswerSingleChoice(
        val questionId: String,
        val answerId: String
    ): ContentEvent()

    data class ViewScreen(
        val index: Int,
        val screen: QuestionType
    ): ContentEvent()
}
