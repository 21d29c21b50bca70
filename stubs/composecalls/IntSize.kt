// Stand-in pass-through for androidx.compose.ui.unit.IntSize's mangled getters (getHeight-impl, getWidth-impl) on
// packed sizes (width in the high 32 bits, height in the low), under the short names the decompiled Java calls.
package composecalls

object IntSize {
    /** getHeight-impl */
    @JvmStatic fun f(packed: Long): Int = packed.toInt()

    /** getWidth-impl */
    @JvmStatic fun g(packed: Long): Int = (packed shr 32).toInt()
}
