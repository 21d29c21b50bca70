// Stand-in pass-through for androidx.compose.ui.graphics.ColorKt (Color(Long), toArgb-8_81llA),
// under the short names the decompiled Java calls.
package composecalls

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorKt {
    /** Color(Long) */
    @JvmStatic fun c(color: Long): Long = Color(color).value.toLong()

    /** toArgb-8_81llA */
    @JvmStatic fun h(color: Long): Int = Color(color.toULong()).toArgb()
}
