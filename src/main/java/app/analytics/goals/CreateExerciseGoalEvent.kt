/*
 * Builds the analytics event for creating a goal from an exercise. getParams turns the constructor
 * values into a parameter map, and the course, lesson and boost ids are added only when they are
 * non-null.
 */
package app.analytics.goals

import app.events.Event

class CreateExerciseGoalEvent(
    private val type: ExerciseGoalType,
    private val goalId: String,
    private val languageId: String,
    private val exerciseId: String,
    private val courseId: String? = null,
    private val lessonId: String? = null,
    private val boostId: String? = null,
) : Event("create_exercise_goal") {
    override fun getParams(): Map<String, Any> {
        // Maps the enum to its lowercase wire string; the when is exhaustive, so a new constant
        // needs its own branch here.
        val type = when (type) {
            ExerciseGoalType.LESSON -> "lesson"
            ExerciseGoalType.BOOST -> "boost"
        }
        return hashMapOf<String, Any>(
            "type" to type,
            "goal_id" to goalId,
            "language_id" to languageId,
            "exercise_id" to exerciseId,
        ).apply {
            courseId?.let { put("course_id", it) }
            lessonId?.let { put("lesson_id", it) }
            boostId?.let { put("boost_id", it) }
        }
    }

    enum class ExerciseGoalType {
        LESSON,
        BOOST
    }
}
