// Stand-in: pass-through to compose foundation-layout's AspectRatioKt for the Java callers of its hidden
// aspectRatio$default helper (mask bit 1 gives matchHeightConstraintsFirst its real default, false),
// under the short name the decompiled Java calls.
package composecalls

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object AspectRatioKt {
    @JvmStatic
    fun b(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean, mask: Int, marker: Any?): Modifier =
        modifier.aspectRatio(ratio, if (mask and 2 != 0) false else matchHeightConstraintsFirst)
}
