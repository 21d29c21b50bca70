/*
 * Implements the xorwow generator: five shifted state words plus an addend that grows by 362437
 * per call, returning the new word plus the addend. The two-Int constructor derives all six words
 * from two seeds.
 */
package app.random

import java.io.Serializable

public class XorWowRandom(
    private var x: Int,
    private var y: Int,
    private var z: Int,
    private var w: Int,
    private var v: Int,
    private var addend: Int
) : RandomSource(), Serializable {
    init {
        // An all-zero x..v would stay zero forever under the xor-shift steps.
        require(x or y or z or w or v != 0) { "Initial state must have at least one non-zero element." }
        // Discarding 64 outputs mixes weak seeds before first use.
        repeat(64) { nextRawInt() }
    }

    public constructor(seed1: Int, seed2: Int) : this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    override fun nextBits(bitCount: Int): Int =
        RandomUtils.takeUpperBits(nextRawInt(), bitCount)

    override fun nextRawInt(): Int {
        var t = x
        t = t xor (t ushr 2)
        x = y
        y = z
        z = w
        val v0 = v
        w = v0
        t = t xor (t shl 1) xor v0 xor (v0 shl 4)
        v = t
        addend += 362437
        return t + addend
    }

    @Suppress("unused")
    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
