package com.torrono.app.home.banner

import app.ui.binding.TextIconRowBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home banner view: the tasks banner it starts with, and a text given to it rendered as HTML. */
@RunWith(RobolectricTestRunner::class)
class HomeBannerViewTest {

    @Test
    fun startsAsTheTasksBannerAndRendersGivenTextAsHtml() {
        val banner = HomeBannerView(RuntimeEnvironment.getApplication())
        val binding = TextIconRowBinding.bind(banner)
        val title = binding.titleView
        val value = binding.valueView

        assertEquals("Tasks", title.text.toString())
        assertEquals("Plan your tasks for today", value.text.toString())

        banner.setText("<b>50%</b> off until Sunday")
        assertEquals("50% off until Sunday", value.text.toString())
    }
}
