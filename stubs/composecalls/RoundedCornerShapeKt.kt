// Stand-in: pass-through to compose foundation's RoundedCornerShapeKt, whose Dp overload Java sees only as the mangled
// RoundedCornerShape-0680j_4, for the Java callers' short names.
package composecalls

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedCornerShapeKt {
    /** RoundedCornerShape(Dp): the same corner size on all four corners. */
    @JvmStatic
    @JvmName("c")
    fun c(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
