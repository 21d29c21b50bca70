package com.torrono.app.route.launch

import app.deeplink.DeepLinkNavigator
import app.home2.HomeController
import app.home2.Tab
import app.home2.toHomeTab
import callback.ResultCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testhost.RouterHost

/** The backstack a link opens at launch: its screen over Home, a tab's Home, and Home for a link without a screen. */
@RunWith(RobolectricTestRunner::class)
class AppLaunchBackstackBuilderTest {

    private val errors = mutableListOf<String>()

    private val builder = AppLaunchBackstackBuilder(
        DeepLinkNavigator(Robolectric.buildActivity(RouterHost::class.java).setup().get()),
        object : ResultCallback {
            override fun onSuccess(result: String) { errors += result }
            override fun onError(throwable: Throwable) { errors += throwable.toString() }
        },
    )

    private fun controllers(url: String) = builder.buildBackstackForUrl(url).map { it.controller }

    @Test
    fun eachLinkOpensABackstack_noneIsLeftEmpty() {
        val journal = controllers("https://mindapp.example/journal").single() as HomeController
        assertEquals(Tab.JOURNAL, journal.screenExtra.toHomeTab())
        // The goals link names a target that no screen stands for: Home opens rather than nothing.
        assertEquals(HomeController::class.java, controllers("https://mindapp.example/goals").single().javaClass)
        // A link that does not parse opens Home as well.
        assertEquals(HomeController::class.java, controllers("https://mindcoach.example/agenda").single().javaClass)
        assertEquals(emptyList<String>(), errors)
    }
}
