package ixdalor

import android.os.Looper
import android.os.Parcel
import app.common.ImageData
import app.ixtavio.wheel.GoalKind
import app.quote.ContentRef
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.goal.template.domain.model.IxdaLor
import counters.Counter
import io.reactivex.observers.TestObserver
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r4.Resource

/** Goal templates: a template travels to its screen as a parcel, and its participant counter is read from the database. */
@RunWith(RobolectricTestRunner::class)
class IxdaLorTemplateTest {

    @Test
    fun templateReadsBackAsWritten() {
        val template = IxdaLor("t1", "Sleep better", "", "en", ImageData("templates/t1.png", "https://media.example/t1.png"),
            emptyList<Any>(), true, listOf(GoalKind.HEALTH, GoalKind.LOVE), listOf("sleep"), true)

        val parcel = Parcel.obtain()
        template.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = IxdaLor.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(template, read)
    }

    /** The stand-in answers on its own thread and the stream hands over to the main looper: idle it until the latest value fits. */
    private fun TestObserver<Any>.lastData(fits: (Any?) -> Boolean): Any? {
        Launch.runUntil({ valueCount() > 0 && fits(values().last().let { (it as Resource).data }) }, Duration.ofSeconds(30))
        return values().lastOrNull()?.let { (it as Resource).data }
    }

    @Test
    fun counterIsReportedFromTwoParticipantsOn() {
        val database = FirebaseDatabase.getInstance()
        val counter = database.getReference("/counters/goal-templates/en/t1")
        val observer = IxdaLorCounterSource(database).observeCounter(ContentRef("t1", "en")).test() as TestObserver<Any>

        counter.setValue(5)
        assertEquals(5, (observer.lastData { it is Counter } as Counter).count)

        counter.setValue(1)
        assertNull(observer.lastData { it == null })
    }
}
