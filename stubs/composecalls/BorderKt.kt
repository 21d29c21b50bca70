// Stand-in pass-through for androidx.compose.foundation.BorderKt (border-xT4_qwU), which Java
// cannot call, under the short name the decompiled Java calls.
package composecalls

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object BorderKt {
    /** border-xT4_qwU */
    @JvmStatic fun f(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)
}
