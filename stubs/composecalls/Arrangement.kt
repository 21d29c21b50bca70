// Stand-in pass-through for androidx.compose.foundation.layout.Arrangement's members under the short names the
// decompiled Java calls (spacedBy-0680j_4 is mangled; getStart is called beside it).
package composecalls

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement as RealArrangement

object Arrangement {
    /** The Arrangement object. */
    object a {
        /** getStart */
        @JvmStatic fun e(): RealArrangement.Horizontal = RealArrangement.Start

        /** spacedBy-0680j_4 */
        @JvmStatic fun m(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(Dp(space))
    }
}
