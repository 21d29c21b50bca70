// Stand-in pass-through for androidx.compose.ui.graphics.StrokeCap's Companion getters (getRound-KaPHkGw, mangled),
// under the short names the decompiled Java calls; the cap travels as its code (0 butt, 1 round, 2 square), which
// composecalls.DrawScope and composecalls.Stroke turn back into the StrokeCap.
package composecalls

import androidx.compose.ui.graphics.StrokeCap as RealStrokeCap

object StrokeCap {
    /** StrokeCap.Companion */
    @JvmField val b = Companion

    @JvmStatic fun of(code: Int): RealStrokeCap = when (code) {
        1 -> RealStrokeCap.Round
        2 -> RealStrokeCap.Square
        else -> RealStrokeCap.Butt
    }

    object Companion {
        /** getRound-KaPHkGw */
        fun b(): Int = 1
    }
}
