package app.partdfm

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.goal.task.TaskDetailsController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import launcher.Launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The goal task's dialogs from the start (Goals tab, goal, task): its title input, target picker, reminder type and date picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TaskDialogsFromTheStartTest {
    private lateinit var activity: MainActivity
    private val root get() = activity.window.decorView

    @After fun close() { if (::activity.isInitialized) Launch.close(activity) }

    private fun top() = activity.build().backstack.last().controller
    private var last: android.app.Dialog? = null
    /** The dialog that the last tap opened. */
    private fun shown(): android.app.Dialog {
        Launch.runUntil({ ShadowDialog.getLatestDialog().let { it != null && it !== last && it.isShowing } }, Duration.ofSeconds(10))
        return ShadowDialog.getLatestDialog().also { last = it }
    }
    /** The task's value at [field] once [until] holds. */
    private fun stored(field: String, until: (Any?) -> Boolean): Any? {
        Launch.runUntil({ until(Launch.read("goals/tdu/g1/tasks/t1/$field")) }, Duration.ofSeconds(30))
        return Launch.read("goals/tdu/g1/tasks/t1/$field")
    }

    @Test
    fun theTasksTitleTargetReminderAndStartDateDialogsStoreWhatIsPicked() {
        FirebaseDatabase.getInstance().loadJson("""{"users":{"tdu":{"id":"tdu","name":"Dora","email":"tdu@example.com"}},
            "user-settings":{"tdu":{"language":"en"}},"roles":{"premium":{"tdu":true}},
            "languages":{"en":{"id":"en","title":"English"}},
            "goals":{"tdu":{"g1":{"id":"g1","title":"Run a marathon","createdAt":1700000000000,
              "tasks":{"t1":{"id":"t1","title":"Buy shoes","createdAt":1700000000000}},"taskOrder":["t1"]}}}}""")
        FirebaseAuth.getInstance().signInForStart("tdu", "tdu@example.com")
        val context = RuntimeEnvironment.getApplication()
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity
        // Home offers premium when it first shows; Dora closes it.
        if (top() !is app.home2.HomeController) @Suppress("DEPRECATION") activity.onBackPressed()
        Launch.runUntil({ top() is app.home2.HomeController }, Duration.ofSeconds(10))
        Launch.tap(root, "Goals")
        Launch.runUntil({ "Run a marathon" in Launch.texts(root) }, Duration.ofSeconds(30))
        Launch.tap(root, "Run a marathon")
        Launch.runUntil({ "Buy shoes" in Launch.texts(root) }, Duration.ofSeconds(30))
        Launch.tap(root, "Buy shoes")
        Launch.runUntil({ top() is TaskDetailsController && "Add reminder" in Launch.texts(root) }, Duration.ofSeconds(30))
        // The task's first opening lays the onboarding overlay over it.
        assertTrue(Launch.texts(root).toString(), "Plan your task" in Launch.texts(root))

        // The title opens the title input: the typed title is stored.
        root.findViewById<View>(com.torrono.goal.`R$id`.taskTitle).performClick()
        (shown() as MaterialDialog).apply { getInputField().setText("Buy running shoes"); getActionButton(WhichButton.POSITIVE).performClick() }
        assertEquals("Buy running shoes", stored("title") { it == "Buy running shoes" })

        // Repeat opens the target picker, whose OK stores its target (once a week).
        Launch.tap(root, "Repeat")
        assertEquals(listOf("Set a target", "Once a week", "Cancel", "OK"), Launch.texts(shown().window!!.decorView))
        (shown() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(mapOf("unit" to "weekly", "frequency" to 1L), stored("target") { it != null }.let { (it as Map<*, *>).mapValues { (_, v) -> (v as? Number)?.toLong() ?: v } })

        // Add reminder asks for its type; Once adds a single reminder.
        Launch.tap(root, "Add reminder")
        val list = (shown() as MaterialDialog).getRecyclerView()
        list.measure(0, 0); list.layout(0, 0, 400, 400)
        list.getChildAt(0).performClick()
        assertEquals(1, (stored("reminders/single") { it != null } as Map<*, *>).size)

        // The start date (shown once the task repeats) opens the date picker; the picked day is stored.
        Launch.tap(root, "Set start date")
        (shown() as DatePickerDialog).apply { datePicker.updateDate(2027, 2, 5); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        assertEquals(org.joda.time.LocalDate(2027, 3, 5).toDateTimeAtStartOfDay().millis, (stored("startDate") { it != null } as Number).toLong())
    }
}
