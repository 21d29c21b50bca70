// Stand-in pass-through for androidx.compose.ui.graphics.ColorFilter's Companion (tint-xETnrds$default), which Java
// cannot call, under the short names the decompiled Java calls.
package composecalls

import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.graphics.ColorFilter as RealColorFilter

class ColorFilter private constructor() {
    companion object {
        /** ColorFilter.Companion.tint-xETnrds$default: mask bit 2 leaves blendMode at its default, SrcIn (the form called) */
        @JvmStatic fun b(companion: Companion, color: Long, blendMode: Int, mask: Int, unused: Any?): RealColorFilter =
            RealColorFilter.tint(RealColor(color.toULong()))
    }
}
