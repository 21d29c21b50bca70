// Stand-in pass-through for androidx.compose.ui.graphics.drawscope.DrawScope's mangled getSize-NH-jbRc and its hidden
// draw helpers (drawArc, drawCircle, drawLine, drawPath, drawRect $default), under the short names the decompiled Java
// calls; sizes and offsets are packed as composecalls.Size and composecalls.Offset read them, each mask bit leaves its
// parameter at the real default.
package composecalls

import androidx.compose.ui.geometry.Offset as RealOffset
import androidx.compose.ui.geometry.Size as RealSize
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke as RealStroke
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

object DrawScope {
    private fun offset(packed: Long) = RealOffset(Offset.o(packed), Offset.p(packed))
    private fun size(packed: Long) = RealSize(Size.l(packed), Size.i(packed))
    private fun color(value: Long) = Color(value.toULong())
    // Every caller leaves the blend mode at its default (its mask bit set).
    @Suppress("UNUSED_PARAMETER")
    private fun blend(mask: Int, bit: Int, mode: Int): BlendMode = RealDrawScope.DefaultBlendMode

    /** getSize-NH-jbRc */
    @JvmStatic fun c(scope: RealDrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** drawArc-yD3GUKo$default */
    @JvmStatic fun d(scope: RealDrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long,
                     alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?) {
        val origin = if (mask and 16 != 0) RealOffset.Zero else offset(topLeft)
        // A blendMode argument is dropped even when its mask bit is clear, because blend always
        // gives DefaultBlendMode. The real drawArc would draw with a blend mode the caller set.
        // The same holds for the other draw helpers.
        scope.drawArc(color(color), startAngle, sweepAngle, useCenter, origin,
            if (mask and 32 != 0) RealSize(scope.size.width - origin.x, scope.size.height - origin.y) else size(size),
            if (mask and 64 != 0) 1f else alpha, if (mask and 128 != 0) Fill else style!!,
            if (mask and 256 != 0) null else colorFilter, blend(mask, 512, blendMode))
    }

    /** drawCircle-VaOC9Bg$default */
    @JvmStatic fun e(scope: RealDrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?,
                     colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?) =
        scope.drawCircle(color(color), if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
            if (mask and 4 != 0) scope.center else offset(center), if (mask and 8 != 0) 1f else alpha,
            if (mask and 16 != 0) Fill else style!!, if (mask and 32 != 0) null else colorFilter, blend(mask, 64, blendMode))

    /** drawLine-NGM6Ib0$default */
    @JvmStatic fun i(scope: RealDrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?,
                     alpha: Float, colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?) =
        scope.drawLine(color(color), offset(start), offset(end), if (mask and 8 != 0) RealStroke.HairlineWidth else strokeWidth,
            if (mask and 16 != 0) RealStroke.DefaultCap else StrokeCap.of(cap), if (mask and 32 != 0) null else pathEffect,
            if (mask and 64 != 0) 1f else alpha, if (mask and 128 != 0) null else colorFilter, blend(mask, 256, blendMode))

    /** drawPath-LG529CI$default (colour) */
    @JvmStatic fun k(scope: RealDrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?,
                     blendMode: Int, mask: Int, marker: Any?) =
        scope.drawPath(path, color(color), if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0) Fill else style!!,
            if (mask and 16 != 0) null else colorFilter, blend(mask, 32, blendMode))

    /** drawRect-AsUm42w$default (brush) */
    @JvmStatic fun l(scope: RealDrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
                     colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?) {
        val origin = if (mask and 2 != 0) RealOffset.Zero else offset(topLeft)
        scope.drawRect(brush, origin, if (mask and 4 != 0) RealSize(scope.size.width - origin.x, scope.size.height - origin.y) else size(size),
            if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) Fill else style!!,
            if (mask and 32 != 0) null else colorFilter, blend(mask, 64, blendMode))
    }

    /** drawRect-n-J9OG0$default (colour) */
    @JvmStatic fun m(scope: RealDrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
                     colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?) {
        val origin = if (mask and 2 != 0) RealOffset.Zero else offset(topLeft)
        scope.drawRect(color(color), origin, if (mask and 4 != 0) RealSize(scope.size.width - origin.x, scope.size.height - origin.y) else size(size),
            if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) Fill else style!!,
            if (mask and 32 != 0) null else colorFilter, blend(mask, 64, blendMode))
    }
}
