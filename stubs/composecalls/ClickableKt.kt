// Stand-in pass-through for androidx.compose.foundation.ClickableKt (clickable-O2vRcR0$default, clickable-XHw0xAI$default),
// under the short names the decompiled Java calls.
package composecalls

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ClickableKt {
    /** clickable-O2vRcR0$default: mask bits 4, 8 and 16 leave enabled, onClickLabel and role at their defaults */
    @JvmStatic fun c(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?,
                     role: Any?, onClick: () -> Unit, mask: Int, unused: Any?): Modifier =
        modifier.clickable(interactionSource, indication, if (mask and 4 != 0) true else enabled, if (mask and 8 != 0) null else onClickLabel,
            if (mask and 16 != 0) null else role as Role?, onClick)

    /** clickable-XHw0xAI$default: mask bits 1, 2 and 4 leave enabled, onClickLabel and role at their defaults */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int, unused: Any?): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, if (mask and 4 != 0) null else role as Role?, onClick)
}
