// Stand-in pass-through for androidx.compose.ui.graphics.Color's mangled members (box-impl,
// copy-wmQWz5c$default and the Companion's colours), under the short names the decompiled Java calls.
package composecalls

import androidx.compose.ui.graphics.Color as RealColor

object Color {
    /** Color.Companion */
    @JvmField val b = Companion

    /** Color.box-impl */
    @JvmStatic fun h(value: Long): Any = RealColor(value.toULong())

    /** Color.copy-wmQWz5c$default: mask bits 1, 2, 4 and 8 keep alpha, red, green and blue */
    @JvmStatic fun p(value: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, unused: Any?): Long {
        val color = RealColor(value.toULong())
        return color.copy(
            if (mask and 1 != 0) color.alpha else alpha,
            if (mask and 2 != 0) color.red else red,
            if (mask and 4 != 0) color.green else green,
            if (mask and 8 != 0) color.blue else blue,
        ).value.toLong()
    }

    object Companion {
        /** getBlack */
        fun a(): Long = RealColor.Black.value.toLong()

        /** getCyan */
        fun c(): Long = RealColor.Cyan.value.toLong()
        /** getDarkGray */
        fun d(): Long = RealColor.DarkGray.value.toLong()

        /** getTransparent */
        fun e(): Long = RealColor.Transparent.value.toLong()

        /** getWhite */
        fun g(): Long = RealColor.White.value.toLong()
    }
}
