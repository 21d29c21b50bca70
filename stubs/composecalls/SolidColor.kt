// Stand-in pass-through for androidx.compose.ui.graphics.SolidColor's constructor, which Java cannot call (its colour
// is an inline class), under a short name for the decompiled Java.
package composecalls

import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.graphics.SolidColor as RealSolidColor

object SolidColor {
    /** SolidColor(color) */
    @JvmStatic fun a(color: Long, marker: Any?): RealSolidColor = RealSolidColor(RealColor(color.toULong()))
}
