// Stand-in pass-through for the mangled Offset functions the decompiled Java calls as OffsetKt: the geometry
// Offset(x, y) (androidx.compose.ui.geometry.OffsetKt.Offset, packed as composecalls.Offset reads it) and the layout
// offset-VpY3zN4 modifier (androidx.compose.foundation.layout.OffsetKt).
package composecalls

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object OffsetKt {
    /** Offset(x, y), packed */
    @JvmStatic fun a(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** offset-VpY3zN4 */
    @JvmStatic fun b(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))
}
