/*
 * Inflates the tooltip layouts under the app theme and fills them through CardAnimations. It
 * advances the main looper's clock by 600 ms so the show and hide animations finish before the
 * views are read.
 */
package app.ui.animation

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.viewbinding2.CornerTooltipBinding
import app.viewbinding2.TooltipBinding
import com.torrono.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The tooltip cards: filled, animated in and out, their button calling back. */
@RunWith(RobolectricTestRunner::class)
class CardAnimationsTest {

    /**
     * Inflates with AppTheme applied over the application context.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * idleFor moves the paused looper's clock forward and runs the work due in that window; 600 ms
     * is used as longer than these animations.
     */
    private fun runAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun tooltipShowsItsContentFadesInCallsBackAndHides() {
        val binding = TooltipBinding.bind(inflater.inflate(R.layout.tooltip, null))
        var clicks = 0
        CardAnimations.setContent(binding, "Tip", "Swipe to finish", { clicks++; Unit })
        CardAnimations.showContent(binding)
        runAnimations()
        assertEquals("Tip", binding.tooltipTitle.text.toString())
        assertEquals("Swipe to finish", binding.tooltipBody.text.toString())
        // After showing, the card is fully opaque and back at its resting position.
        assertEquals(1f, binding.root.alpha)
        assertEquals(0f, binding.root.translationY)
        // The click calls the lambda passed to setContent.
        binding.tooltipButton.performClick()
        assertEquals(1, clicks)

        CardAnimations.hideContent(binding)
        runAnimations()
        // Hiding ends with the root GONE, not merely transparent.
        assertEquals(View.GONE, binding.root.visibility)
    }

    @Test
    fun cornerTooltipHidesANullTitleAndShowsItAgainOnReuse() {
        val binding = CornerTooltipBinding.bind(inflater.inflate(R.layout.corner_tooltip, null))
        // A null title hides the title view. A later non-null title on the same binding shows it
        // again, so setMessage sets the visibility both ways.
        CardAnimations.setMessage(binding, null, "Body", { Unit })
        assertEquals(View.GONE, binding.tooltipTitle.visibility)
        CardAnimations.setMessage(binding, "Title", "Body", { Unit })
        assertEquals(View.VISIBLE, binding.tooltipTitle.visibility)
        assertEquals("Title", binding.tooltipTitle.text.toString())
    }
}
