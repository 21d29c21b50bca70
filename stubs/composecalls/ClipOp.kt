// Stand-in pass-through for androidx.compose.ui.graphics.ClipOp's Companion getter (getDifference-rtfAjoo, mangled),
// under the short names the decompiled Java calls; the op travels as its code (0 difference, 1 intersect), which
// composecalls.DrawContext turns back into the ClipOp.
package composecalls

object ClipOp {
    /** ClipOp.Companion */
    @JvmField val a = Companion

    object Companion {
        /** getDifference-rtfAjoo */
        fun a(): Int = 0
    }
}
