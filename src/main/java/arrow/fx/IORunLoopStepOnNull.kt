/*
 * Run-loop error singleton thrown without recording a stack trace.
 */
package arrow.fx

import arrow.fx.internal.ArrowInternalException

@PublishedApi
@Suppress("ClassName")
internal object IORunLoopStepOnNull : ArrowInternalException() {
  override fun fillInStackTrace(): Throwable = this
}
