/*
 * Checks NotificationIntentParser.fromIntent, which reads an Intent's string extras into an
 * AppNotification, and AppNotificationParcel, which carries one through a Parcel. The type extra
 * picks the kind. The goal-task-reminder and morning types each give their own class, an unknown
 * type gives a GenericNotification holding the type and link, and no type gives null. Each parsed
 * value is then written to a parcel and read back to show it stays equal.
 */
package com.torrono.app.notification.common

import android.content.Intent
import android.os.Parcel
import com.torrono.app.route.launch.GoalTaskReminderData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A push's or reminder's extras, read into the notification MainActivity opens, and the parcel that carries it. */
@RunWith(RobolectricTestRunner::class)
class NotificationExtrasTest {

    private fun parsed(vararg extras: Pair<String, String>): AppNotification? =
        NotificationIntentParser.fromIntent(Intent().apply { extras.forEach { putExtra(it.first, it.second) } })

    private fun throughParcel(notification: AppNotification): AppNotification {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(AppNotificationParcel(notification), 0)
        // The read position is rewound to 0 after writing; otherwise the read would start past the
        // written data.
        parcel.setDataPosition(0)
        // The class loader lets readParcelable find AppNotificationParcel's class.
        val read = parcel.readParcelable<AppNotificationParcel>(AppNotificationParcel::class.java.classLoader)!!
        parcel.recycle()
        return read.notification
    }

    @Test
    fun goalTaskReminderExtrasSurviveTheParcel() {
        val notification = parsed(
            "type" to "goal-task-reminder", "userId" to "u1", "goalId" to "g1", "taskId" to "t1",
            "goalTitle" to "Run", "taskTitle" to "5 km"
        )
        // The sixth argument is null because the intent carries nothing beyond the five named
        // extras.
        val expected = GoalTaskReminderNotification(GoalTaskReminderData("u1", "g1", "t1", "Run", "5 km", null))
        assertEquals(expected, notification)
        assertEquals(expected, throughParcel(notification!!))
    }

    @Test
    fun unknownTypesBecomeGenericWithTheirLinkAndNoTypeGivesNothing() {
        val generic = parsed("type" to "weekly-insights", "link" to "https://mindapp.example/insights")
        assertEquals(GenericNotification("weekly-insights", "https://mindapp.example/insights"), generic)
        assertEquals(generic, throughParcel(generic!!))
        // For morning only the class is compared after the parcel round trip.
        assertEquals(MorningNotification::class.java, throughParcel(parsed("type" to "morning")!!).javaClass)
        // A link without a type extra is not enough to make any notification.
        assertNull(parsed("link" to "https://mindapp.example/insights"))
    }
}
