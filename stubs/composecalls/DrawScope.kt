// Stand-in pass-through for androidx.compose.ui.graphics.drawscope.DrawScope's mangled getSize-NH-jbRc,
// under the short name the decompiled Java calls; the size is packed as composecalls.Size reads it.
package composecalls

import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

object DrawScope {
    /** getSize-NH-jbRc */
    @JvmStatic fun c(scope: RealDrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)
}
