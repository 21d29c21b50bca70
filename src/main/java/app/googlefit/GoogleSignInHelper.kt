/*
 * Asks the user to grant Google Fit permissions for an account and returns the outcome to a
 * suspended caller. ensureAccount starts the request and waits on a channel, so the activity must
 * forward its results to onActivityResult, which also publishes each outcome to a subject.
 */
package app.googlefit

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.subjects.PublishSubject as ResultSubject
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.channels.Channel

/**
 * Requests the Google Fit permissions for an account and reports the result.
 */
class GoogleSignInHelper(private val activity: AppCompatActivity) {

  private val prefs = ResultSubject.create<Boolean>()
  /**
   * A rendezvous channel, so trySend only delivers while ensureAccount is suspended in receive;
   * otherwise the result is dropped.
   */
  private val channel = Channel<Boolean>()

  fun getSignedInAccount(): GoogleSignInAccount =
    GoogleSignIn.getAccountForExtension(activity, FitDataOptionsHolder.fitOptions)

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    // Only the request code passed to requestPermissions is handled; any other code returns false.
    if (requestCode == 1017) {
      val result = resultCode == Activity.RESULT_OK
      prefs.onNext(result)
      channel.trySend(result)

      return result
    }

    return false
  }

  suspend fun ensureAccount(account: GoogleSignInAccount): Boolean {
    if (!GoogleSignIn.hasPermissions(account, FitDataOptionsHolder.fitOptions)) {
      GoogleSignIn.requestPermissions(
        activity,
        1017,
        account,
        FitDataOptionsHolder.fitOptions
      )

      // Suspends until onActivityResult delivers the outcome
      return channel.receive()
    }

    return true
  }
}
