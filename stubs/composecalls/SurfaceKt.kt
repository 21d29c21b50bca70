// Stand-in pass-through for androidx.compose.material.SurfaceKt (Surface-F-jzlyU, and the clickable Surface-LPr_se0), under the
// short names the decompiled Java calls; the defaults are the real function's.
package composecalls

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object SurfaceKt {
    /** Surface-F-jzlyU */
    @Composable @JvmStatic
    fun a(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Long = MaterialTheme.colors.surface.value.toLong(),
          contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(), border: BorderStroke? = null,
          elevation: Float = 0f, content: @Composable () -> Unit) =
        Surface(modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), border, Dp(elevation), content)

    /** Surface-LPr_se0 (clickable; content: the Java ComposableLambda, invoked as such) */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable @JvmStatic
    fun b(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
          color: Long = MaterialTheme.colors.surface.value.toLong(), contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
          border: BorderStroke? = null, elevation: Float = 0f, interactionSource: MutableInteractionSource? = null, content: Any) =
        Surface(onClick, modifier, enabled, shape, Color(color.toULong()), Color(contentColor.toULong()), border, Dp(elevation), interactionSource) {
            (content as ComposableLambda).invoke(currentComposer, 0)
        }

    /** Surface-LPr_se0 as the Java callers that hand on their own composer, changed flags and mask call it; mask bits 2
     *  to 256 leave modifier to interactionSource at the real function's defaults */
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
          border: BorderStroke?, elevation: Float, interactionSource: MutableInteractionSource?, content: Any,
          composer: Composer, changed: Int, mask: Int) {
        // The caller's changed flags go unused: both this lambda and the content are invoked with
        // 0, whereas the real Surface takes the flags it is handed.
        val surface: @Composable () -> Unit = {
            val background = if (mask and 16 != 0) MaterialTheme.colors.surface else Color(color.toULong())
            Surface(onClick, if (mask and 2 != 0) Modifier else modifier!!, if (mask and 4 != 0) true else enabled,
                if (mask and 8 != 0) RectangleShape else shape!!, background,
                if (mask and 32 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                if (mask and 64 != 0) null else border, Dp(if (mask and 128 != 0) 0f else elevation),
                if (mask and 256 != 0) null else interactionSource) {
                (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }
        (surface as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
