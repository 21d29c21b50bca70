// Stand-in pass-through for androidx.compose.material.FloatingActionButtonKt (FloatingActionButton-bogVsAg), under
// the short name the decompiled Java calls; the defaults are the real function's (content: the Java ComposableLambda).
package composecalls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults as RealDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object FloatingActionButtonKt {
    /** FloatingActionButton-bogVsAg */
    @Composable @JvmStatic
    fun b(onClick: () -> Unit, modifier: Modifier = Modifier, interactionSource: MutableInteractionSource? = null,
          shape: Shape = MaterialTheme.shapes.small.copy(CornerSize(percent = 50)),
          backgroundColor: Long = MaterialTheme.colors.secondary.value.toLong(),
          contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
          elevation: FloatingActionButtonElevation = RealDefaults.elevation(), content: Any) =
        FloatingActionButton(onClick, modifier, interactionSource, shape, Color(backgroundColor.toULong()),
            Color(contentColor.toULong()), elevation) {
            (content as ComposableLambda).invoke(currentComposer, 0)
        }
}
