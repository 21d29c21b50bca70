// Stand-in pass-through for androidx.compose.ui.geometry.Size's mangled getters (getHeight-impl,
// getWidth-impl) on the packed size composecalls.Shape hands on, under the short names the decompiled Java calls.
package composecalls

object Size {
    /** getHeight-impl */
    @JvmStatic fun i(packed: Long): Float = Float.fromBits(packed.toInt())

    /** getMaxDimension-impl */
    @JvmStatic fun j(packed: Long): Float = maxOf(i(packed), l(packed))

    /** getWidth-impl */
    @JvmStatic fun l(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
}
