/*
 * Turns a subclass's raw 32-bit values and top-bit draws into uniform Ints over a half-open range.
 * nextIntUntil is nextIntRange with a lower bound of zero. The Default companion forwards every
 * call to a platform-supplied generator and serializes as a marker object that resolves back to
 * Default.
 */
package app.random

import app.platform.PlatformRandom
import java.io.Serializable

abstract class RandomSource {

  public abstract fun nextBits(bitCount: Int): Int

  public abstract fun nextRawInt(): Int

  public open fun nextIntUntil(until: Int): Int {
    return nextIntRange(0, until)
  }

  public open fun nextIntRange(from: Int, until: Int): Int {
    RandomUtils.checkRangeBounds(from, until)

    val n = until - from

    if (n > 0 || n == Int.MIN_VALUE) {
      // Power-of-two widths take exactly log2(n) top bits and need no rejection loop; for example,
      // n = 8 uses 3 bits.
      if (n and -n == n) { // n is a power of 2
        val bitCount = RandomUtils.log2(n)
        return from + nextBits(bitCount)
      } else {
        // Reject numbers in the [`2^31 / n * n`..`2^31`) interval
        while (true) {
          val rnd = nextRawInt().ushr(1)
          val bound = rnd % n

          // The sum goes negative by overflow only when rnd lies in the last incomplete block of n
          // values. Such values are redrawn so every remainder stays equally likely.
          if (rnd - bound + (n - 1) >= 0) {
            return from + bound
          }
        }
      }
    } else {
      // The range overflows Int: draw until a value falls in [from, until)
      while (true) {
        val rnd = nextRawInt()
        if (from <= rnd && rnd < until) {
          return rnd
        }
      }
    }
  }

  public companion object Default : RandomSource(), Serializable {
    private val defaultImpl = PlatformRandom.instance.defaultImpl()

    private object SerializedDefault : Serializable {
      private const val serialVersionUID: Long = 0L

      private fun readResolve(): Any = Default
    }

    private fun writeReplace(): Any = SerializedDefault

    override fun nextBits(bitCount: Int): Int =
      defaultImpl.nextBits(bitCount)

    override fun nextRawInt(): Int =
      defaultImpl.nextRawInt()

    override fun nextIntUntil(until: Int): Int =
      defaultImpl.nextIntUntil(until)

    override fun nextIntRange(from: Int, until: Int): Int =
      defaultImpl.nextIntRange(from, until)
  }
}
