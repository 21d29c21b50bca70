/*
 * Converts LaunchRoute values to and from an Android Parcel for paperparcel. writeToParcel only
 * delegates to writeValue, which chooses a numeric tag for each subclass and then appends that
 * route's fields. readFromParcel reads the tag first and rebuilds the matching route by reading
 * the same fields in the same order. The two tag tables must stay in step, because a changed
 * number or field order would rebuild a different route or misread the bytes that follow. A tag
 * with no branch yields null instead of an exception.
 */
package com.torrono.app.route.launch

import android.os.Parcel
import app.util.time.LocalDateRange
import org.joda.time.LocalDate
import stats.InsightsReport

// Each route is written as an int type tag followed by its fields.
internal class LaunchRouteParceler : paperparcel.TypeAdapter<LaunchRoute> {
    override fun writeToParcel(value: LaunchRoute, parcel: Parcel, flags: Int) {
        writeValue(value, parcel, flags)
    }

    override fun readFromParcel(source: Parcel): LaunchRoute? {
        // Tags span 0 to 17 with no gaps, but the branches are not in numeric order, so check all
        // of them when adding one.
        return when (source.readInt()) {
            0 -> {
                val initialRating = source.readInt()
                // -1 marks a missing initial rating
                val mood =
                    if (initialRating == -1) LaunchRoute.CreateCalraLia() else LaunchRoute.CreateCalraLia(initialRating)
                return mood
            }
            1 -> LaunchRoute.Idle()
            2 -> LaunchRoute.Home()
            3 -> {
                // The template id is read before the language id, matching writeValue, and !!
                // throws if a null string comes back.
                LaunchRoute.ViewIxdaLor(source.readString()!!, source.readString()!!)
            }
            4 -> {
                // The data class's own class loader lets the Parcel find and re-create the
                // Parcelable.
                LaunchRoute.ViewGoalTaskReminder(source.readParcelable(GoalTaskReminderData::class.java.classLoader)!!)
            }
            5 -> LaunchRoute.Main()
            6 -> LaunchRoute.Tutorial()
            7 -> LaunchRoute.Onboarding()
            8 -> {
                // Each bound was written as start-of-day epoch millis in the default time zone and
                // is turned back into a date here.
                val start = LocalDate(source.readLong())
                val end = LocalDate(source.readLong())
                // Only the date range travels through the parcel.
                LaunchRoute.ViewUserReport(InsightsReport(dateRange = LocalDateRange(start, end)))
            }
            9 -> {
                val ownerId = source.readString()!!
                val goalId = source.readString()!!
                val taskId = source.readString()!!
                LaunchRoute.ViewGoalTask(ownerId = ownerId, goalId = goalId, taskId = taskId)
            }
            10 -> LaunchRoute.Splash()
            11 -> LaunchRoute.Paywall()
            12 -> LaunchRoute.Login()
            13 -> {
                val url = source.readString()!!
                LaunchRoute.FollowDeepLink(url = url)
            }
            14 -> LaunchRoute.Welcome()
            16 -> LaunchRoute.ViewLifeWheel()
            17 -> LaunchRoute.ViewMoodStatistics()
            // Tag 15 is listed after 16 and 17 but is read as a Parcelable, like tag 4.
            15 -> {
                LaunchRoute.ViewTodoTaskReminder(
                    source.readParcelable(TodoTaskReminderNotificationData::class.java.classLoader)!!,
                )
            }
            else -> null
        }
    }

    companion object

    /**
     * Routes without fields write just their tag; every other branch writes its fields in exactly
     * the order readFromParcel consumes them.
     */
    fun writeValue(value: LaunchRoute, dest: Parcel, flags: Int) {
        when (value) {
            is LaunchRoute.Splash -> dest.writeInt(10)
            is LaunchRoute.Welcome -> dest.writeInt(14)
            is LaunchRoute.Idle -> dest.writeInt(1)
            is LaunchRoute.Home -> dest.writeInt(2)
            is LaunchRoute.Onboarding -> dest.writeInt(7)
            is LaunchRoute.Tutorial -> dest.writeInt(6)
            is LaunchRoute.Main -> dest.writeInt(5)
            is LaunchRoute.Paywall -> dest.writeInt(11)
            is LaunchRoute.Login -> dest.writeInt(12)
            is LaunchRoute.ViewLifeWheel -> dest.writeInt(16)
            is LaunchRoute.ViewMoodStatistics -> dest.writeInt(17)
            is LaunchRoute.CreateCalraLia -> {
                dest.writeInt(0)
                // Example: a rating of 4 writes 0 then 4, while a null rating writes 0 then -1 and
                // reads back as CreateCalraLia().
                dest.writeInt(value.initialRating ?: -1)
            }
            is LaunchRoute.ViewIxdaLor -> {
                dest.writeInt(3)
                dest.writeString(value.templateId)
                dest.writeString(value.languageId)
            }
            is LaunchRoute.ViewGoalTaskReminder -> {
                dest.writeInt(4)
                dest.writeParcelable(value.data, flags)
            }
            is LaunchRoute.ViewTodoTaskReminder -> {
                dest.writeInt(15)
                dest.writeParcelable(value.data, flags)
            }
            is LaunchRoute.ViewUserReport -> {
                dest.writeInt(8)
                // For example, a range of two dates writes tag 8 followed by two longs, start
                // first, each being that date's midnight in epoch millis.
                dest.writeLong(value.report.dateRange.start.toDateTimeAtStartOfDay().getMillis())
                dest.writeLong(value.report.dateRange.endInclusive.toDateTimeAtStartOfDay().getMillis())
            }
            is LaunchRoute.ViewGoalTask -> {
                dest.writeInt(9)
                // The owner, goal, task order must match the three reads under tag 9.
                dest.writeString(value.ownerId)
                dest.writeString(value.goalId)
                dest.writeString(value.taskId)
            }
            is LaunchRoute.FollowDeepLink -> {
                dest.writeInt(13)
                dest.writeString(value.url)
            }
        }
    }
}
