package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A callback that waits before calling a function. Each call cancels the previous pending call.
 *
 * @param delayMs the duration to delay
 * @param coroutineScope the coroutine scope for launching coroutines
 * @param destinationFunction the function to call after the delay
 * @param T the type of data to pass to the function
 */
fun <T> launchedCallback(
    delayMs: Long,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit,
): (T) -> Unit {
    // Shared by every call of the returned callback, so a new call can cancel the pending one.
    // Each launchedCallback call gets its own.
    var job: Job? = null

    class ScopedCallback : (T) -> Unit {
        private fun replaceJob(value: T) {
            // Cancelling first means only the latest value is delivered, once no new call has come
            // for delayMs.
            job?.cancel()
            job = coroutineScope.launch {
                delay(delayMs)
                destinationFunction(value)
            }
        }

        override fun invoke(value: T) {
            replaceJob(value)
        }
    }

    return ScopedCallback()
}


/**
 * Calls a function that may throw an exception or return a value that is not acceptable. When an exception is thrown or
 * an unacceptable value is returned, the block will be retried up to [maxAttempts] times, delaying [delayMs] between retries.
 *
 * If an exception is thrown or an unacceptable value is returned on the final attempt, the exception will be thrown and
 * the unacceptable value will be returned, respectively.
 *
 * @param maxAttempts the max number of times to call [block] if an unacceptable value is returned.
 * @param delayMs the amount of initial delay between retries
 * @param factor the exponential factor by which to increase the delay for each sequential retry attempt
 * @param maxDelayMs the maximum amount of delay to elapse between attempts when retrying code
 * @param resultPredicate a predicate that determines if the value returned by the block is acceptable. If the predicate
 * evaluates to false, then the block will be called again after [delayMs]
 * @param exceptionPredicate a predicate that determines if an exception thrown by the block is rethrown instead of
 * retried
 * @param block the block to be retried.
 */
suspend fun <T> retryWithBackoff(
    maxAttempts: Int = Int.MAX_VALUE,
    delayMs: Long = 100L,
    maxDelayMs: Long = 1000,
    factor: Double = 2.0,
    resultPredicate: (T) -> Boolean = { true },
    exceptionPredicate: (Exception) -> Boolean = { false },
    block: suspend () -> T
): T {
    var currentDelay = delayMs

    // The final attempt runs outside the loop, so its exception propagates and its result is
    // returned unchecked. With maxAttempts of 1 or less, block runs exactly once.
    repeat(maxAttempts - 1) {
        try {
            val result = block()
            // Return the result if it's acceptable
            if (resultPredicate(result)) return result
        } catch (e: Exception) {
            // Rethrow the exception if it should not be retried
            if (exceptionPredicate(e)) throw e
            // Keep retrying
        }
        // This also waits after a swallowed exception.
        delay(currentDelay)
        // With the defaults, the waits are 100, 200, 400, 800, then 1000 for every later retry.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayMs)
    }
    return block() // Last attempt
}
