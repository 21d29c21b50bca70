// Stand-in: pass-through to compose ui-graphics' Color value class, whose Companion getters Java sees only as mangled
// names (getDarkGray-0d7_KjU), for the Java callers' short names.
package composecalls

import androidx.compose.ui.graphics.Color as RealColor

object Color {
    /** The Companion. */
    object b {
        /** getDarkGray. */
        @JvmStatic
        @JvmName("d")
        fun d(): RealColor = RealColor.DarkGray
    }
}
