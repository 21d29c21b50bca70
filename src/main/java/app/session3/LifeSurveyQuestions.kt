package app.session3

import app.R
import app.ixtavio.wheel.LifeWheelCatalog

/**
 * Answers of the initial life survey question (written from DailyTorronoGraphBuilder, its caller):
 * one per life wheel category, keyed by the category id, then a trailing catch-all answer.
 */
abstract class LifeSurveyQuestions {
    data class Answer(val id: String, val label: Int, val iconResourceId: Int?)

    companion object {
        private val answers = LifeWheelCatalog.getCategoryTitles().map { (id, title) ->
            Answer(id, title, LifeWheelCatalog.getCategoryIcons()[id])
        }

        private val trailingAnswer = Answer("other", R.string.life_survey_other, null)

        fun getAnswers() = answers
        fun getTrailingAnswer() = trailingAnswer
    }
}
