// Stand-in: pass-through to compose ui's TextAlign value class, whose JVM members are mangled (box-impl,
// Companion.getCenter-e0LSkKk, getEnd-e0LSkKk), for the Java callers' short names.
package composecalls

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

object TextAlign {
    /** box-impl: the boxed value that a nullable TextAlign parameter takes. */
    @JvmStatic
    @JvmName("g")
    fun g(value: RealTextAlign): RealTextAlign? = value

    /** The Companion. */
    object b {
        /** getCenter. */
        @JvmStatic
        @JvmName("a")
        fun a(): RealTextAlign = RealTextAlign.Center
        /** getEnd. */
        @JvmStatic
        @JvmName("b")
        fun b(): RealTextAlign = RealTextAlign.End
    }
}
