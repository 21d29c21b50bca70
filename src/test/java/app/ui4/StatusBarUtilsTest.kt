/*
 * Robolectric tests for two top-level helpers. configureToolbar sets a toolbar's title and its
 * navigation click. applyStatusBarPadding adds the height from getStatusBarHeight to a view's top
 * padding.
 */
package app.ui4

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The status bar and toolbar helpers that the controllers set their screens up with. */
@RunWith(RobolectricTestRunner::class)
class StatusBarUtilsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)

    @Test
    fun toolbarGetsAnEmptyTitleForNullAndItsCloseIconCallsBack() {
        var closed = 0
        val toolbar = Toolbar(context).apply { title = "Old" }

        // The navigation button is found among the toolbar's children by its content description
        // and clickability, then clicked once to prove the callback is wired. A null title leaves
        // an empty string, not the old one.
        configureToolbar(toolbar, title = null, onNavigationClick = { closed++ })
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it.contentDescription == toolbar.navigationContentDescription && it.isClickable }.performClick()

        assertEquals("", toolbar.title)
        assertEquals(1, closed)
    }

    @Test
    fun statusBarPaddingIsAddedOnTopOfTheExistingPaddingEachCall() {
        val height = context.getStatusBarHeight()
        val view = View(context).apply { setPadding(0, 5, 0, 0) }

        view.applyStatusBarPadding()
        view.applyStatusBarPadding()

        assertTrue(height > 0)
        // Padding accumulates rather than being replaced. Starting from 5, two calls give 5 + 2 ×
        // height, for example 5 + 2 × 24 = 53 for a 24-pixel status bar.
        assertEquals(5 + 2 * height, view.paddingTop)
    }
}
