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
}
