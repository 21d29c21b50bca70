package app.notifications2

import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dailyreminder.DailyNotificationSetting
import app.dailyreminder.UserNotificationSettings
import app.firebase.FirebaseTimeMapper
import app.settings.firebase.NotificationsSettingMapper
import app.settings.firebase2.FirebaseUserSettingsRepository
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** Reminder settings, hosted by a router over the app's own graph: the stored times show, a toggle is saved. */
@RunWith(RobolectricTestRunner::class)
class ReminderSettingsControllerTest {

    // The row's ids, as NotificationFieldAdapter names them (by number).
    private val TITLE = 0x7f0a03a0
    private val TIME = 0x7f0a03a4
    private val SWITCH = 0x7f0a03a3

    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }
    }

    @Test
    fun theStoredRemindersShowAndTurningOneOffIsSaved() {
        FirebaseAuth.getInstance().signInForStart("sleeper", "sleeper@example.com")
        val repository = FirebaseUserSettingsRepository(FirebaseDatabase.getInstance(), NotificationsSettingMapper(FirebaseTimeMapper()))
        val morning = DailyNotificationSetting(LocalTime(7, 15), true)
        repository.saveTimeZone("sleeper", UserNotificationSettings(morning, DailyNotificationSetting(LocalTime(21, 30), true))).await()

        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = ReminderSettingsController()
        host.router.setRoot(RouterTransaction.with(controller))
        val list = controller.view!!.findViewById<RecyclerView>(com.torrono.app.`R$id`.torrono_reminders_list)
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 400)
        val rows = (0 until 2).map { list.getChildAt(it) }
        assertEquals(listOf("Morning reminder" to "7:15 AM", "Evening reminder" to "9:30 PM"), rows.map {
            it.findViewById<TextView>(TITLE).text.toString() to
                it.findViewById<TextView>(TIME).text.toString()
        })

        rows[1].findViewById<Switch>(SWITCH).performClick()
        val stored = repository.fetchTimeZoneOffset("sleeper").test()
        waitFor { stored.onNextEvents.lastOrNull() == UserNotificationSettings(morning, DailyNotificationSetting(LocalTime(21, 30), false)) }
        assertEquals(UserNotificationSettings(morning, DailyNotificationSetting(LocalTime(21, 30), false)), stored.onNextEvents.last())
    }
}
