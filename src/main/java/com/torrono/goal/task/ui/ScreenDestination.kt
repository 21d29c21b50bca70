/*
 * Sealed set of top-level screens: boost, course and journal-entry destinations are data classes
 * carrying the string ids they need, so equal ids compare equal, while the rest are singletons.
 */
package com.torrono.goal.task.ui

sealed class ScreenDestination{
    data class BoostScreen(val languageId:String, val boostId:String):ScreenDestination()
    data class CourseScreen(val languageId: String, val courseId:String):ScreenDestination()
    object HomeScreen:ScreenDestination()
    object SettingsScreen:ScreenDestination()
    object ReviewScreen:ScreenDestination()
    data class GoalJournalEntryDetails(val ownerId:String, val goalId: String, val taskId: String,val entryId: String):ScreenDestination()
}
