// Stand-in pass-through for androidx.compose.foundation.ClickableKt (clickable-XHw0xAI$default),
// under the short names the decompiled Java calls.
package composecalls

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ClickableKt {
    /** clickable-XHw0xAI$default: mask bits 1, 2 and 4 leave enabled, onClickLabel and role at their defaults */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int, unused: Any?): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, if (mask and 4 != 0) null else role as Role?, onClick)
}
