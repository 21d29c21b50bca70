// Stand-in pass-through for androidx.compose.foundation.shape.RoundedCornerShapeKt
// (RoundedCornerShape-0680j_4, CircleShape), under the short names the decompiled Java calls.
package composecalls

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedCornerShapeKt {
    /** RoundedCornerShape-0680j_4 */
    @JvmStatic fun c(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** getCircleShape */
    @JvmStatic fun f(): RoundedCornerShape = CircleShape
}
