/*
 * Robolectric tests that assemble a coordinator, app bar, collapsing layout and toolbar by hand,
 * bind CollapsingToolbarHelper to them and move the app bar between expanded and collapsed. Each
 * test calls show() first: it builds the hierarchy, binds the helper, sets a title and lays
 * everything out. layout() runs again after every setExpanded, so offsets are applied and queued
 * main-looper work has run before the toolbar title is read. The last test toggles the scrims
 * directly and checks that the helper's callback sees each change.
 */
package app.ui2

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.torrono.app.R
import com.torrono.design.CustomCollapsingToolbarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** A collapsing header: its title shows only fully collapsed, and scrim changes reach the caller. */
@RunWith(RobolectricTestRunner::class)
class CollapsingToolbarHelperTest {

    /**
     * Every view below is built from this activity after its theme is set, so they resolve
     * attributes against the app theme.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
    private val appBar = AppBarLayout(activity)
    private val collapsing = CustomCollapsingToolbarLayout(activity)
    private val toolbar = Toolbar(activity).apply {
        navigationIcon = ColorDrawable(Color.RED)
        overflowIcon = ColorDrawable(Color.RED)
    }
    private val helper = CollapsingToolbarHelper()

    private fun show() {
        collapsing.addView(toolbar, CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50))
        // A 300-pixel collapsing layout around a 50-pixel toolbar, with scroll and
        // exit-until-collapsed flags, gives distinct expanded and fully collapsed positions.
        appBar.addView(collapsing, AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300).apply {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        })
        val root = CoordinatorLayout(activity)
        root.addView(appBar, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { behavior = AppBarLayout.Behavior() })
        activity.setContentView(root)
        helper.bind(appBar, collapsing, toolbar)
        helper.setTitle("Run a marathon")
        layout()
    }

    private fun layout() {
        val root = appBar.parent as View
        // Exact 400 by 800 specs give the same layout on every run. Idling the main looper
        // afterwards runs callbacks queued by the offset change.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 400, 800)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun titleShowsOnlyWhenTheAppBarIsFullyCollapsed() {
        show()
        // While expanded, the toolbar title is empty even though show() already called setTitle.
        assertEquals("", toolbar.title.toString())
        appBar.setExpanded(false, false)
        layout()
        assertEquals("Run a marathon", toolbar.title.toString())
        appBar.setExpanded(true, false)
        layout()
        assertEquals("", toolbar.title.toString())
    }

    @Test
    fun aTitleSetWhileCollapsedShowsAtOnce() {
        show()
        appBar.setExpanded(false, false)
        layout()
        // A title set while already collapsed reaches the toolbar at once, with no further layout
        // pass.
        helper.setTitle("Run two marathons")
        assertEquals("Run two marathons", toolbar.title.toString())
    }

    @Test
    fun scrimChangesReachTheCallerEachTimeTheyToggle() {
        show()
        val seen = mutableListOf<Boolean>()
        // The callback receives Any?, so each value is cast to Boolean. With animate false, each
        // setScrimsShown applies immediately, giving one callback per toggle: true, then false.
        helper.onScrimChange = { visible: Any? -> seen.add(visible as Boolean); Unit }
        collapsing.setScrimsShown(true, false)
        collapsing.setScrimsShown(false, false)
        assertEquals(listOf(true, false), seen)
    }
}
