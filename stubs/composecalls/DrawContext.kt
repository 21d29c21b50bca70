// Stand-in pass-through for androidx.compose.ui.graphics.drawscope.DrawContext's mangled size accessors
// (getSize-NH-jbRc, setSize-uvyYCjk) and DrawTransform's clipPath-mtrdD-E, under the short names the decompiled Java
// calls; sizes are packed as composecalls.Size reads them, the clip op travels as its code (0 difference, 1 intersect).
package composecalls

import androidx.compose.ui.geometry.Size as RealSize
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext as RealDrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

object DrawContext {
    /** DrawTransform.clipPath-mtrdD-E */
    @JvmStatic fun a(transform: DrawTransform, path: Path, clipOp: Int) =
        transform.clipPath(path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

    /** getSize-NH-jbRc */
    @JvmStatic fun c(context: RealDrawContext): Long =
        (context.size.width.toRawBits().toLong() shl 32) or (context.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** setSize-uvyYCjk */
    @JvmStatic fun e(context: RealDrawContext, packed: Long) {
        context.size = RealSize(Size.l(packed), Size.i(packed))
    }
}
