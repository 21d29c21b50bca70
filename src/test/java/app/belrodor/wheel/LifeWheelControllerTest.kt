package app.belrodor.wheel

import android.os.Looper
import app.belrodor.data.FirebaseWheelAssessmentRepository
import app.belrodor.mapping.WheelAssessmentMapper
import app.belrodor.mapping.WheelCategoryMapper
import app.belrodor.mapping.WheelMapper
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.`R$id`
import com.torrono.ixtavio.ui.WheelView
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** Life wheel history (deep link life-assessments), hosted by a router over the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class LifeWheelControllerTest {

    @Test
    fun theSavedAssessmentIsDrawnOnTheWheel() {
        val database = FirebaseDatabase.getInstance()
        val repository = FirebaseWheelAssessmentRepository(database, WheelMapper(WheelCategoryMapper()), WheelAssessmentMapper())
        database.loadJson("""{"languages": {"en": {"id": "en", "title": "English", "translations": {"wheels": true}}},
            "wheels": {"en": {"${repository.userId}": {"title": "Life", "wheelCategories": {
              "-KRnSRNt_2I6J6cQ3Kzt": {"id": "-KRnSRNt_2I6J6cQ3Kzt", "sliceIndex": 0, "title": "Love"}, "-KRnSRNrRBgarVpAVmNf": {"id": "-KRnSRNrRBgarVpAVmNf", "sliceIndex": 1, "title": "Health"}}}}}}""")
        FirebaseAuth.getInstance().signInForStart("wheel-user", "ann@example.com")
        repository.saveLifeWheel("wheel-user", repository.userId, DateTime(2024, 2, 1, 9, 0), mapOf("-KRnSRNt_2I6J6cQ3Kzt" to 7, "-KRnSRNrRBgarVpAVmNf" to 9)).toBlocking().value()

        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = LifeWheelController()
        host.router.setRoot(RouterTransaction.with(controller))
        val wheel = controller.view!!.findViewById<WheelView>(`R$id`.life_wheel)
        // The database answers on its own thread; the presenter hands the answer to the main thread.
        for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (wheel.getRatings() == listOf(7, 9)) break; Thread.sleep(10) }
        assertEquals(listOf(7, 9), wheel.getRatings())
    }
}
