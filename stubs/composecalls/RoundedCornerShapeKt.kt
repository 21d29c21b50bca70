// Stand-in pass-through for androidx.compose.foundation.shape.RoundedCornerShapeKt
// (RoundedCornerShape-0680j_4, RoundedCornerShape-a9UjIt4$default, CircleShape), under the short names the decompiled Java calls.
package composecalls

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedCornerShapeKt {
    /** RoundedCornerShape-0680j_4 */
    @JvmStatic fun c(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape-a9UjIt4$default: mask bits 1, 2, 4 and 8 leave topStart, topEnd, bottomEnd and bottomStart at 0 */
    @JvmStatic fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, unused: Any?): RoundedCornerShape =
        RoundedCornerShape(Dp(if (mask and 1 != 0) 0f else topStart), Dp(if (mask and 2 != 0) 0f else topEnd),
            Dp(if (mask and 4 != 0) 0f else bottomEnd), Dp(if (mask and 8 != 0) 0f else bottomStart))

    /** getCircleShape */
    @JvmStatic fun f(): RoundedCornerShape = CircleShape
}
