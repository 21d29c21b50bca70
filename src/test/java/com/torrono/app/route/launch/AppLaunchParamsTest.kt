/*
 * Turns a VIEW intent carrying a URL into AppLaunchParameters and reads the deep link it holds. A
 * link in the app's own scheme is rewritten to the matching web link for a known host, while the
 * journal host gives no deep link at all.
 */
package com.torrono.app.route.launch

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity reads the launch parameters from its intent: the app's own scheme is answered at once. */
@RunWith(RobolectricTestRunner::class)
class AppLaunchParamsTest {

    private fun parse(url: String): AppLaunchParameters {
        val observer = AppLaunchParamsKt.parseLaunchParameters(Intent(Intent.ACTION_VIEW, Uri.parse(url))).test()
        // Draining the main looper lets the parse emit before the observer's single value is read.
        shadowOf(Looper.getMainLooper()).idle()
        return observer.values().single() as AppLaunchParameters
    }

    @Test
    fun weeklyInsightsSchemeLinkBecomesTheWebDeepLink_anotherHostGivesNone() {
        assertEquals("https://mindapp.example/weekly-insights", parse("mindapp://weekly-insights").deepLink)
        assertEquals(null, parse("mindapp://journal").deepLink)
    }
}
