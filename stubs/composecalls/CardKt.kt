// Stand-in pass-through for androidx.compose.material.CardKt (the clickable Card-LPr_se0, whose JVM name is mangled),
// under the short name the decompiled Java calls: it takes the caller's composer, changed flags and default mask as
// they are and gives each defaulted parameter the real function's default.
package composecalls

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object CardKt {
    /** Card-LPr_se0 (clickable; content: the Java ComposableLambda, invoked as such); mask bits 2 to 256 leave enabled
     *  to interactionSource at their defaults */
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, backgroundColor: Long, contentColor: Long,
          border: BorderStroke?, elevation: Float, interactionSource: MutableInteractionSource?, content: Any,
          composer: Composer, changed: Int, mask: Int) {
        val card: @Composable () -> Unit = {
            val background = if (mask and 16 != 0) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
            Card(onClick, if (mask and 2 != 0) Modifier else modifier!!, if (mask and 4 != 0) true else enabled,
                if (mask and 8 != 0) MaterialTheme.shapes.medium else shape!!, background,
                if (mask and 32 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                if (mask and 64 != 0) null else border, Dp(if (mask and 128 != 0) 1f else elevation),
                if (mask and 256 != 0) null else interactionSource) {
                (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
