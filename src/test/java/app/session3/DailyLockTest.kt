package app.session3

import app.common.ResultUtilsKt
import app.graph.GraphKt
import app.ixtavio.wheel.Wheel
import app.ixtavio.wheel.WheelCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The daily screen's lock: a premium day other than day0 is locked; no session or day0 stays open. */
class DailyLockTest {

    private fun screenFor(dayId: String?): DailyTorronoViewModelData {
        val premium = dayId?.let { DailyTorronoPremiumSession(it, GraphKt.buildGraph(Day10Graph.INSTANCE), 0, 1) }
        val current = CurrentDailyTorronoSession(DailyTorronoSession(1, GraphKt.buildGraph(Day10Graph.INSTANCE), premium), false, false, false, false)
        val categories = listOf(WheelCategory("work", "Work", ""), WheelCategory("family", "Family", ""))
        val wheel = Wheel("w", "Wheel", "", categories)
        return DailyTorronoCombinerFunction().apply(ResultUtilsKt.success(current), ResultUtilsKt.emptyResult(), emptyList<Any>(), wheel) as DailyTorronoViewModelData
    }

    @Test
    fun premiumDaysAfterDay0AreLocked_andNoPaywallMeansNoTrial() {
        assertTrue(screenFor("day3").isPremiumSessionLocked)
        assertFalse(screenFor("day0").isPremiumSessionLocked)
        assertFalse(screenFor(null).isPremiumSessionLocked)
        assertFalse(screenFor("day3").isTrialAvailable)
        assertEquals(listOf("work", "family"), screenFor("day3").lifeCategories.map { (it as WheelCategory).id })
    }
}
