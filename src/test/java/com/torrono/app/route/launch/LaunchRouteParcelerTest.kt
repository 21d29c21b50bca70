/*
 * Writes launch routes with LaunchRouteParceler and reads them back from the same parcel,
 * comparing each result with the route that was written.
 */
package com.torrono.app.route.launch

import android.os.Parcel
import app.util.time.LocalDateRange
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stats.InsightsReport

/** Launch routes survive the parcel that carries them in the launch intent; an unknown tag reads as null. */
@RunWith(RobolectricTestRunner::class)
class LaunchRouteParcelerTest {

    private fun roundTrip(route: LaunchRoute): LaunchRoute? {
        val parcel = Parcel.obtain()
        LaunchRouteParceler().writeToParcel(route, parcel, 0)
        // Reading must start where writing began, so the position is rewound to the start before
        // readFromParcel.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the route has been read out of it.
        return LaunchRouteParceler().readFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun routesComeBackAsWrittenAndAnUnknownTagAsNull() {
        val report = LaunchRoute.ViewUserReport(InsightsReport(LocalDateRange(LocalDate(2024, 3, 4), LocalDate(2024, 3, 10))))
        assertEquals(report, roundTrip(report))
        assertEquals(LaunchRoute.CreateCalraLia(), roundTrip(LaunchRoute.CreateCalraLia()))
        // These two routes are compared by type only, not by equality.
        assertTrue(roundTrip(LaunchRoute.ViewMoodStatistics()) is LaunchRoute.ViewMoodStatistics)
        assertTrue(roundTrip(LaunchRoute.ViewLifeWheel()) is LaunchRoute.ViewLifeWheel)

        val parcel = Parcel.obtain()
        // A lone int that matches no route's tag must read as null rather than throw.
        parcel.writeInt(99)
        parcel.setDataPosition(0)
        assertNull(LaunchRouteParceler().readFromParcel(parcel))
    }
}
