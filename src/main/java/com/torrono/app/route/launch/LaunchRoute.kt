/*
 * Sealed set of destinations the app can route to at launch. Routes without fields are plain
 * classes, so two instances are compared by identity and never equal each other; routes that carry
 * data are data classes compared by value. Each subclass needs its own tag in both
 * LaunchRouteParceler branches.
 */
package com.torrono.app.route.launch

import stats.InsightsReport

sealed class LaunchRoute {
    class Idle : LaunchRoute()
    class Welcome : LaunchRoute()
    class Splash : LaunchRoute()
    class Onboarding : LaunchRoute()
    class Tutorial : LaunchRoute()
    class Main : LaunchRoute()
    class Home : LaunchRoute()
    class Paywall : LaunchRoute()
    class Login : LaunchRoute()
    class ViewLifeWheel : LaunchRoute()
    class ViewMoodStatistics : LaunchRoute()
    /**
     * A null rating is written to parcels as -1.
     */
    data class CreateCalraLia(val initialRating: Int? = null) : LaunchRoute()
    data class ViewUserReport(val report: InsightsReport) : LaunchRoute()
    data class ViewIxdaLor(val templateId: String, val languageId: String) : LaunchRoute()
    data class ViewGoalTaskReminder(val data: GoalTaskReminderData) : LaunchRoute()
    data class ViewTodoTaskReminder(val data: TodoTaskReminderNotificationData) : LaunchRoute()
    data class ViewGoalTask(val ownerId: String, val goalId: String, val taskId: String) : LaunchRoute()
    data class FollowDeepLink(val url: String) : LaunchRoute()
}
