/*
 * Composes BenefitRow in a bare ComponentActivity and reads back its single semantics text. It
 * checks that the HTML tags become span styles over the plain words and that the tags themselves
 * are dropped.
 */
package app.paywall.product

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A paywall benefit row: its HTML text shown with bold, italic and underline kept as styles. */
@RunWith(RobolectricTestRunner::class)
class BenefitRowTest {

    @Test
    fun htmlTextKeepsItsStyles() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The two colors are passed as the Long form of Color.value.
            BenefitRowKt.BenefitRow("Unlock <b>all</b> <i>courses</i> <u>today</u>", ColorPainter(Color.Red),
                Color.Blue.value.toLong(), Color.Black.value.toLong(), currentComposer, 0, 0)
        }
        // Idling the main looper lets the composition run before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() makes the test fail if the row shows more or fewer than one text.
        val text = texts(activity.window.decorView).single()
        assertEquals("Unlock all courses today", text.text)
        // Each span's range is turned back into its substring. All three tags produce a span, in
        // tag order, but only the one over "all" sets a font weight.
        assertEquals(listOf("all" to FontWeight.Bold, "courses" to null, "today" to null),
            text.spanStyles.map { text.text.substring(it.start, it.end) to it.item.fontWeight })
        // Spans 1 and 2 follow from the order above: "courses" carries the italic style and
        // "today" the underline.
        assertEquals(FontStyle.Italic, text.spanStyles[1].item.fontStyle)
        assertEquals(TextDecoration.Underline, text.spanStyles[2].item.textDecoration)
    }

    /**
     * Gathers the AnnotatedString list of every semantics node under the view; nodes without text
     * add nothing.
     */
    private fun texts(view: View): List<AnnotatedString> =
        launcher.Launch.nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
}
