// Stand-in pass-through for androidx.compose.ui.graphics.drawscope.Stroke's constructor with its default mask, which
// Java cannot call (its cap and join are inline classes), under a short name for the decompiled Java.
package composecalls

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke as RealStroke

object Stroke {
    /** Stroke(width, miter, cap, join, pathEffect) with mask bits 1, 2, 4, 8 and 16 leaving each at its default */
    @JvmStatic fun a(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int, marker: Any?): RealStroke =
        RealStroke(
            if (mask and 1 != 0) RealStroke.HairlineWidth else width,
            if (mask and 2 != 0) RealStroke.DefaultMiter else miter,
            if (mask and 4 != 0) RealStroke.DefaultCap else StrokeCap.of(cap),
            if (mask and 8 != 0) RealStroke.DefaultJoin else if (join == 1) StrokeJoin.Round else if (join == 2) StrokeJoin.Bevel else StrokeJoin.Miter,
            if (mask and 16 != 0) null else pathEffect,
        )
}
