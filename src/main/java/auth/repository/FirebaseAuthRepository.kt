/*
 * Provides premium-access data from Firebase, taking the signed-in user from an auth stream and
 * access flags and user records from database references. currentUserSingle waits for the first
 * non-null user, then getAccessState turns that user into an ID token through a Task listener
 * bridged into an RxJava 1 Single, while getAccessStream maps the user to its uid. observeAccess
 * and observeAccessFor convert RxJava 2 reference streams to RxJava 1 observables, keeping only
 * the latest value under backpressure. They then map each snapshot to a Boolean or to a nullable
 * UserAccount.
 */
package auth.repository

import app.auth2.observeCurrentUser
import app.observable.filterNonNull
import app.premium.PremiumAccessRepository
import app.user2.UserAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser as AuthUser
import com.google.firebase.auth.GetTokenResult
import com.torrono.app.user.info.data.firebase.model.FirebaseUser
import com.torrono.app.util.extensions.observe
import app.ui.extensions.toV1Observable
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.BackpressureStrategy
import rx.Observable as e_2
import rx.Single as i_2
import rx.SingleEmitter as j_2
import mapper.UserMapper
import upload.FirebaseRepository

class FirebaseAuthRepository(
  database: FirebaseDatabase,
  private val firebaseAuth: FirebaseAuth,
  private val userMapper: UserMapper
) : FirebaseRepository(database),
  PremiumAccessRepository {
  override fun getAccessState(): i_2<String> {
    return currentUserSingle.flatMap(::createTokenSingle)
  }

  override fun getAccessStream(): i_2<String> {
    return currentUserSingle.map(::extractUid)
  }

  override fun observeAccess(userId: String): e_2<Boolean> {
    val userReference = getReference(premiumRolePath(userId))
    // Asks the Firebase client to keep this role path synchronized locally even while no listener
    // is attached.
    userReference.keepSynced(true)
    return userReference.observe().toFlowable(BackpressureStrategy.LATEST).toV1Observable()
        .map(BooleanValueMapper::extractBoolean)
  }

  override fun observeAccessFor(userId: String): e_2<UserAccount?> {
    return getReference(userPath(userId)).observe().toFlowable(BackpressureStrategy.LATEST).toV1Observable()
        .map {
          // A missing record emits null instead of ending the stream, so subscribers also see the
          // record being absent or removed.
          if (it.exists()) {
            userMapper.map(FirebaseUser.fromSnapshot(it)!!)
          } else {
            null
          }
        }
  }

  private fun premiumRolePath(userId: String): String {
    return "/roles/premium/$userId"
  }

  /**
   * A getter, so each access builds a new Single that succeeds with the first non-null user the
   * auth stream emits.
   */
  private val currentUserSingle: i_2<AuthUser>
    get() = firebaseUserStream
        .filterNonNull()
        .take(1)
        .toSingle()

  private fun userPath(userId: String): String {
    return "/users/$userId"
  }

  private val firebaseUserStream: e_2<AuthUser?>
    get() = firebaseAuth.observeCurrentUser().toFlowable(BackpressureStrategy.LATEST).toV1Observable()
        .map(ResultUserMapper::extractUser)

  private fun createTokenSingle(firebaseUser: AuthUser): i_2<String> {
    return i_2.fromEmitter<String> { requestAuthToken(firebaseUser, it) }
  }

  private fun requestAuthToken(
    firebaseUser: AuthUser,
    emitter: j_2<String>
  ) {
    // Passing false lets Firebase return a cached token while it is still valid, instead of
    // forcing a refresh.
    firebaseUser.getIdToken(false)
        .addOnCompleteListener { handleTokenResult(emitter, it) }
  }

  private fun handleTokenResult(
    emitter: j_2<String>,
    task: Task<GetTokenResult>
  ) {
    if (task.isSuccessful) {
      emitter.onSuccess(task.result?.token!!)
    } else {
      emitter.onError(Exception("Failed to get auth token: ${task.exception}"))
    }
  }

  private object ResultUserMapper {
    fun extractUser(user: r4.Resource) = user.data as AuthUser?
  }

  private fun extractUid(firebaseUser: AuthUser) = firebaseUser.uid

  private object BooleanValueMapper {
    fun extractBoolean(snapshot: DataSnapshot): Boolean {
      // An absent value, such as no entry at /roles/premium/abc, reads as false.
      return if (snapshot.value != null) {
        snapshot.value as Boolean
      } else {
        false
      }
    }
  }
}
