// Stand-in pass-through for androidx.compose.ui.geometry.Offset's mangled members (getX-impl, getY-impl and the
// Companion's getZero-F1C5BW0) on packed offsets (x in the high 32 bits, y in the low, as composecalls.OffsetKt packs
// them), under the short names the decompiled Java calls.
package composecalls

object Offset {
    /** Offset.Companion */
    @JvmField val b = Companion

    /** getX-impl */
    @JvmStatic fun o(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** getY-impl */
    @JvmStatic fun p(packed: Long): Float = Float.fromBits(packed.toInt())

    object Companion {
        /** getZero-F1C5BW0 */
        fun c(): Long = OffsetKt.a(0f, 0f)
    }
}
