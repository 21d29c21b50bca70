/*
 * Converts a goal task link into a Reference by its type string; course and boost links read their
 * two IDs from the data map.
 */
package app.goal

import com.torrono.app.goal.template.data.firebase.model.FirebaseGoalTaskLink
import goal.Reference

fun FirebaseGoalTaskLink.toLinkTarget(): Reference {
    return when (type) {
        "create-goal" -> Reference.Unspecified
        "create-life-assessment" -> Reference.Deferred
        "create-mood-assessment" -> Reference.Latest
        "course" -> {
            // data must be non-null with String values under both keys, or this throws; an unknown
            // type throws IllegalArgumentException.
            val languageId = data!!["languageId"] as String
            val courseId = data["courseId"] as String
            Reference.Course(languageId, courseId)
        }
        "boost" -> {
            val languageId = data!!["languageId"] as String
            val boostId = data["boostId"] as String
            Reference.Boost(languageId, boostId)
        }
        else -> throw IllegalArgumentException("Invalid goal task link type: $type")
    }
}
