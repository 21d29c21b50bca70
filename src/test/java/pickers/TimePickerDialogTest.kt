/*
 * The test signs in, saves settings with a 7:15 reminder turned off and a 21:30 one turned on, and
 * shows ReminderSettingsController as the root of a RouterHost. A test subscriber on the stored
 * settings counts the saves. The first row's picker is opened and cancelled, which must add no
 * emission. It is then opened again, set to 6:45 and confirmed, which must emit the new settings.
 */
package pickers

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.dailyreminder.DailyNotificationSetting
import app.dailyreminder.UserNotificationSettings
import app.firebase.FirebaseTimeMapper
import app.notifications2.ReminderSettingsController
import app.settings.firebase.NotificationsSettingMapper
import app.settings.firebase2.FirebaseUserSettingsRepository
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import launcher.Launch
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhost.RouterHost

/** The time picker as the reminder settings open it from a reminder's row: it starts at the stored time, OK saves the picked one (and turns the reminder on), cancel saves nothing. */
@RunWith(RobolectricTestRunner::class)
class TimePickerDialogTest {

    private fun waitFor(done: () -> Boolean) {
        Launch.runUntil({ done() }, Duration.ofSeconds(30))
    }

    @Test
    fun aReminderRowOpensThePickerAtItsTime_okSavesThePickedTimeAndCancelNothing() {
        FirebaseAuth.getInstance().signInForStart("picker1", "picker1@example.com")
        val repository = FirebaseUserSettingsRepository(FirebaseDatabase.getInstance(), NotificationsSettingMapper(FirebaseTimeMapper()))
        val evening = DailyNotificationSetting(LocalTime(21, 30), true)
        // await blocks until the save has finished, before the screen is built.
        repository.saveTimeZone("picker1", UserNotificationSettings(DailyNotificationSetting(LocalTime(7, 15), false), evening)).await()

        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = ReminderSettingsController()
        host.router.setRoot(RouterTransaction.with(controller))
        val list = controller.view!!.findViewById<RecyclerView>(com.torrono.app.`R$id`.torrono_reminders_list)
        // Waits for both rows, then measures and lays the list out at 320 by 400 pixels, since a
        // RecyclerView adds no child views until it is laid out, and returns the first row.
        val row = {
            waitFor { list.adapter!!.itemCount == 2 }
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 320, 400)
            list.getChildAt(0)
        }
        val stored = repository.fetchTimeZoneOffset("picker1").test()
        // Waits for the first emission, so the count checked after cancel starts at one.
        waitFor { stored.onNextEvents.isNotEmpty() }

        row().performClick()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        var picker = launcher.Launch.views(dialog.window!!.decorView).filterIsInstance<TimePicker>().first()
        // The picker opens at the first row's stored time, 7:15.
        assertEquals(7 to 15, picker.hour to picker.minute)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel saved nothing: there is still only the first emission.
        assertEquals(1, stored.onNextEvents.size)

        row().performClick()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        picker = launcher.Launch.views(dialog.window!!.decorView).filterIsInstance<TimePicker>().first()
        picker.hour = 6
        picker.minute = 45
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // OK stores 6:45 and turns the reminder on, though it was saved off; the 21:30 reminder is
        // unchanged.
        val picked = UserNotificationSettings(DailyNotificationSetting(LocalTime(6, 45), true), evening)
        // Waits up to 30 seconds for the saved settings to arrive.
        waitFor { stored.onNextEvents.lastOrNull() == picked }
        assertEquals(picked, stored.onNextEvents.last())
    }
}
