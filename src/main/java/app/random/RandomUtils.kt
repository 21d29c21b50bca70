package app.random

/**
 * Bound checks and bit helpers shared by the RandomSource implementations.
 */
object RandomUtils {

  fun checkRangeBounds(from: Int, until: Int) {
    require(until > from) { "Random range is empty: [$from, $until)." }
  }

  /**
   * Index of the highest set bit; for a power of two, its exponent.
   */
  fun log2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

  /**
   * The upper bitCount bits of value, shifted down; zero when bitCount is zero.
   */
  fun takeUpperBits(value: Int, bitCount: Int): Int =
    value.ushr(32 - bitCount) and (-bitCount).shr(31)
}
