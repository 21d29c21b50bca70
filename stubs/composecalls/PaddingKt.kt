// Stand-in pass-through for androidx.compose.foundation.layout.PaddingKt (padding-3ABfNKs, padding-VpY3zN4 and its $default,
// padding-qDBjuR0$default), under
// the short names the decompiled Java calls.
package composecalls

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object PaddingKt {
    /** padding-3ABfNKs */
    @JvmStatic fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding-VpY3zN4 */
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding-VpY3zN4$default: mask bits 1 and 2 leave horizontal and vertical at 0 */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, unused: Any?): Modifier =
        modifier.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))

    /** padding-qDBjuR0$default: mask bits 1, 2, 4 and 8 leave start, top, end and bottom at 0 */
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, unused: Any?): Modifier =
        modifier.padding(Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
            Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom))

    /** padding-VpY3zN4$default under its own name, as the gallery's Java calls it */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, unused: Any?): Modifier =
        k(modifier, horizontal, vertical, mask, unused)
}
