package app.focus2

import java.time.Duration
import launcher.Launch
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.belrodor.data.FirebaseWheelAssessmentRepository
import app.belrodor.mapping.WheelAssessmentMapper
import app.belrodor.mapping.WheelCategoryMapper
import app.belrodor.mapping.WheelMapper
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** The focus picker (deep link set-focus), over the app's own graph: it shows the wheel's areas and saves the one clicked. */
@RunWith(RobolectricTestRunner::class)
class FocusSelectorControllerTest {

    /** The flow step that opened the picker (its flow host is not in the build yet): it takes the submitted focus. */
    class Step : Controller(), FocusCallback {
        val submitted = mutableListOf<List<String>>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: android.os.Bundle?): View = FrameLayout(container.context)
        override fun onSubmit(selectedFocus: List<String>) { submitted.add(selectedFocus) }
        override fun onCancel() {}
    }

    private fun settle(done: () -> Boolean) {
        Launch.runUntil({ done() }, Duration.ofSeconds(30))
    }

    @Test
    fun theWheelsAreasAreShown_andTheClickedOneIsSavedAsTheFocus() {
        val database = FirebaseDatabase.getInstance()
        val wheelId = FirebaseWheelAssessmentRepository(database, WheelMapper(WheelCategoryMapper()), WheelAssessmentMapper()).userId
        database.loadJson("""{"languages": {"en": {"id": "en", "title": "English", "translations": {"wheels": true}}},
            "wheels": {"en": {"$wheelId": {"title": "Life", "wheelCategories": {
              "-KRnSRNt_2I6J6cQ3Kzt": {"id": "-KRnSRNt_2I6J6cQ3Kzt", "sliceIndex": 0, "title": "Love"}, "-KRnSRNrRBgarVpAVmNf": {"id": "-KRnSRNrRBgarVpAVmNf", "sliceIndex": 1, "title": "Health"}}}}}}""")
        FirebaseAuth.getInstance().signInForStart("focus-user", "ann@example.com")

        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val step = Step()
        host.router.setRoot(RouterTransaction.with(step))
        val controller = FocusSelectorController().also { it.targetController = step }
        host.router.pushController(RouterTransaction.with(controller))
        settle { launcher.Launch.views(controller.view!!).filterIsInstance<FocusItemView>().size == 2 }
        val shown = launcher.Launch.views(controller.view!!).filterIsInstance<FocusItemView>()
        assertEquals(setOf("Health", "Love"), shown.flatMap { Launch.texts(it) }.filter { it.isNotEmpty() }.toSet())

        val clicked = Launch.texts(shown[0]).first { it.isNotEmpty() }
        shown[0].performClick()
        settle { step.submitted.isNotEmpty() }
        val id = if (clicked == "Love") "-KRnSRNt_2I6J6cQ3Kzt" else "-KRnSRNrRBgarVpAVmNf"
        assertEquals(listOf(listOf(id)), step.submitted)
        var saved: Any? = null
        database.getReference("/focus-categories/focus-user/$wheelId/categories").addValueEventListener(object : eg.h_2 {
            override fun a(error: eg.a_2) {}
            override fun b(snapshot: com.google.firebase.database.DataSnapshot) { saved = snapshot.value }
        })
        settle { saved != null }
        assertEquals(mapOf(id to true), saved)
    }
}
