// Stand-in pass-through for androidx.compose.ui.geometry.RoundRect's constructor and CornerRadius(x, y) (CornerRadiusKt),
// which Java cannot call (the radii are inline classes), under short names for the decompiled Java; a radius travels
// packed (x in the high 32 bits, y in the low).
package composecalls

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect as RealRoundRect

object RoundRect {
    private fun radius(packed: Long) = CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** CornerRadius(x, y), packed */
    @JvmStatic fun a(x: Float, y: Float): Long = OffsetKt.a(x, y)

    /** RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft) */
    @JvmStatic fun b(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long,
                     bottomLeft: Long, marker: Any?): RealRoundRect =
        RealRoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft))
}
