// Stand-in: pass-through to compose foundation-layout's SizeKt for the Java callers of its hidden fillMaxWidth$default
// helper and fillMaxSize$default (mask bit 0 gives the fraction its real default, 1f) and of its mangled height-3ABfNKs,
// size-3ABfNKs, size-VpY3zN4 and width-3ABfNKs,
// under the short names the decompiled Java calls.
package composecalls

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeKt {
    /** fillMaxSize$default: mask bit 0 gives the fraction its real default, 1f */
    @JvmStatic fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

    @JvmStatic @JvmName("fillMaxWidth\$default")
    fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    /** height-3ABfNKs under its own name, as the gallery's Java calls it */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = i(modifier, height)

    /** height-3ABfNKs */
    @JvmStatic fun i(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** size-3ABfNKs */
    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** size-VpY3zN4 */
    @JvmStatic fun o(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** width-3ABfNKs */
    @JvmStatic fun r(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}
