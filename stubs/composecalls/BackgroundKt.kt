// Stand-in pass-through for androidx.compose.foundation.BackgroundKt (background-bw27NRU$default),
// under the short names the decompiled Java calls.
package composecalls

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BackgroundKt {
    /** background-bw27NRU$default: mask bit 2 leaves shape at RectangleShape */
    @JvmStatic fun d(modifier: Modifier, color: Long, shape: Shape?, mask: Int, unused: Any?): Modifier =
        modifier.background(Color(color.toULong()), if (mask and 2 != 0) RectangleShape else shape!!)
}
