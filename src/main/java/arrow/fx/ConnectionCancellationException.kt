/*
 * Single shared cancellation exception whose message marks a user-initiated cancel.
 */
package arrow.fx

import java.util.concurrent.CancellationException

object ConnectionCancellationException : CancellationException("User cancellation")
