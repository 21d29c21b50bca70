/*
 * Defines the closed set of in-app destinations a deep link can resolve to: screens without
 * parameters are singleton objects, and screens that need identifiers or extra data are data
 * classes carrying them. Because the class is sealed, a `when` over it used as an expression must
 * cover every subtype, so adding a target forces each such branch site to be updated. Each data
 * class overrides toString to print its fields in constructor order.
 */
package app.deeplink

import app.flow.parcel.FlowContext
import app.paywall.PaywallSource
import stats.InsightsReport

sealed class NavigationTarget {
    /**
     * Defaults to PaywallSource.UNKNOWN, so a route that cannot tell where the paywall was opened
     * from can still build this target.
     */
    data class Paywall(val launchSource: PaywallSource = PaywallSource.UNKNOWN) : NavigationTarget() {
        override fun toString(): String {
            return "Paywall(launchSource=$launchSource)"
        }
    }

    object Goals : NavigationTarget()

    // The targets the routes give and DeepLinkNavigator opens.
    object Agenda : NavigationTarget()
    object Me : NavigationTarget()
    object DailyCourse : NavigationTarget()
    object GoogleFitPermission : NavigationTarget()
    object Feed : NavigationTarget()
    object NewGoalGallery : NavigationTarget()
    object Evening : NavigationTarget()
    object BelroDor : NavigationTarget()
    object LifeWheel : NavigationTarget()
    object MoodPatterns : NavigationTarget()
    object NewJournalEntry : NavigationTarget()

    object Resources : NavigationTarget()

    object Courses : NavigationTarget()

    /**
     * Equality and hashing come from both constructor fields, so Course("a","b") equals another
     * Course("a","b") but not Course("a","c").
     */
    data class Course(
        val languageId: String,
        val courseId: String,
    ) : NavigationTarget() {
        override fun toString(): String {
            return "Course(languageId=$languageId, courseId=$courseId)"
        }
    }

    data class CourseCategory(
        val languageId: String,
        val categoryId: String,
    ) : NavigationTarget() {
        override fun toString(): String {
            return "CourseCategory(languageId=$languageId, categoryId=$categoryId)"
        }
    }

    /**
     * All three ids are required and non-null, so a route missing any of them cannot construct
     * this target.
     */
    data class CourseLesson(
        val languageId: String,
        val courseId: String,
        val lessonId: String
    ) : NavigationTarget() {
        override fun toString(): String {
            return "CourseLesson(languageId=$languageId, courseId=$courseId, lessonId=$lessonId)"
        }
    }

    data class Boost(
        val languageId: String,
        val boostId: String
    ) : NavigationTarget() {
        override fun toString(): String {
            return "Boost(languageId=$languageId, boostId=$boostId)"
        }
    }


    object IxdaLorCatalog : NavigationTarget()

    data class IxdaLor(
        val languageId: String,
        val templateId: String,
    ) : NavigationTarget() {
        override fun toString(): String {
            return "IxdaLor(languageId=$languageId, templateId=$templateId)"
        }
    }

    object Account : NavigationTarget()

    object Journal : NavigationTarget()

    object Todo : NavigationTarget()

    /**
     * Adds a taskId to the ownerId and goalId pair used by Goal; the two are separate subtypes, so
     * a GoalTask never equals a Goal.
     */
    data class GoalTask(val ownerId: String, val goalId: String, val taskId: String) : NavigationTarget(
    ) {
        override fun toString(): String {
            return "GoalTask(ownerId=$ownerId, goalId=$goalId, taskId=$taskId)"
        }
    }

    data class Goal(val ownerId: String, val goalId: String) : NavigationTarget(
    ) {
        override fun toString(): String {
            return "Goal(ownerId=$ownerId, goalId=$goalId)"
        }
    }

    data class TodoTask(val taskId: String) : NavigationTarget(
    ) {
        override fun toString(): String {
            return "TodoTask(taskId=$taskId)"
        }
    }

    data class ConsumeToken(val token: String) : NavigationTarget(
    ) {
        override fun toString(): String {
            return "ConsumeToken(token=$token)"
        }
    }

    /**
     * The FlowContext is part of equality, so the same flowUrl with a different context gives a
     * distinct target.
     */
    data class Flow(val flowUrl: String, val context: FlowContext) : NavigationTarget(
    ) {
        override fun toString(): String {
            return "Flow(flowUrl=$flowUrl, context=$context)"
        }
    }

    /**
     * tag defaults to null, which builds the tab target with no tag value.
     */
    data class ResourcesTab(
        val tag: String? = null
    ) : NavigationTarget() {
        override fun toString(): String {
            return "ResourcesTab(tag=$tag)"
        }
    }

    object OnboardingGoals : NavigationTarget()

    object NavigationHome : NavigationTarget()

    /**
     * report defaults to null, so WeeklyInsights() is a valid target without a preloaded
     * InsightsReport.
     */
    data class WeeklyInsights(val report: InsightsReport? = null) : NavigationTarget(
    ) {
        override fun toString(): String {
            return "WeeklyInsights(report=$report)"
        }
    }

    object BaseCamp : NavigationTarget()
    object Settings : NavigationTarget()
    object Support : NavigationTarget()

    /**
     * taskId is the only nullable id, so an entry can be addressed by owner, goal and entry ids
     * without a task.
     */
    data class EditJournalEntry(
        val ownerId: String,
        val goalId: String,
        val taskId: String?,
        val entryId: String,
    ): NavigationTarget() {
        override fun toString(): String {
            return "EditJournalEntry(ownerId=$ownerId, goalId=$goalId, taskId=$taskId, entryId=$entryId)"
        }
    }
}
