/*
 * Each call reads ThreadLocalRandom.current(), so ThreadLocalSource keeps no state of its own and
 * threads never share a generator.
 */
package app.platform

import app.random.RandomSource
import app.random.RandomUtils
import java.util.concurrent.ThreadLocalRandom

/**
 * The platform's random generator, behind RandomSource.Default.
 */
class PlatformRandom {

  fun defaultImpl(): RandomSource = ThreadLocalSource

  private object ThreadLocalSource : RandomSource() {
    /**
     * bitCount 3 yields the int's top three bits, a value from 0 to 7.
     */
    override fun nextBits(bitCount: Int): Int =
      RandomUtils.takeUpperBits(ThreadLocalRandom.current().nextInt(), bitCount)

    override fun nextRawInt(): Int = ThreadLocalRandom.current().nextInt()
  }

  companion object {
    @JvmField
    val instance = PlatformRandom()
  }
}
