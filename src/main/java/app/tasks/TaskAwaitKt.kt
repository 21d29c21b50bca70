package app.tasks

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.Task

/**
 * Suspends until this task completes, returning its result or throwing its exception.
 * [onCancel] is invoked when the waiting coroutine is cancelled.
 */
public suspend fun <T : Any> Task<T>.awaitTask(
  onCancel: () -> Unit = {}
): T = suspendCancellableCoroutine { cont ->
  cont.invokeOnCancellation { onCancel() }

  // A task that has already finished is read directly instead of waiting on listeners.
  if (isComplete) {
    // The failure branch relies on exception being set whenever a finished task is neither cancelled nor successful.
    if (isCanceled) cont.cancel()
    else if (isSuccessful) cont.resume(result)
    else cont.resumeWithException(exception!!)
  } else {
    this.addOnSuccessListener { cont.resume(it) }
    this.addOnFailureListener { exception -> cont.resumeWithException(exception) }
    this.addOnCanceledListener { cont.cancel() }
  }
}
