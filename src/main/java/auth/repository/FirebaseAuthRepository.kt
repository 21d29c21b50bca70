package auth.repository

import app.auth2.observeCurrentUser
import app.observable.filterNonNull
import app.premium.PremiumAccessRepository
import app.user2.UserAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.torrono.app.user.info.data.firebase.model.FirebaseUser as AuthUser
import com.google.firebase.auth.GetTokenResult
import com.torrono.app.user.info.data.firebase.model.FirebaseUser
import com.torrono.app.util.extensions.observe
import rx.Observable as e_2
import rx.Single as i_2
import f40.j_2
import mapper.UserMapper
import upload.FirebaseRepository

class FirebaseAuthRepository(
  database: com.google.firebase.database.c_2,
  private val firebaseAuth: FirebaseAuth,
  private val userMapper: UserMapper
) : FirebaseRepository(database),
  PremiumAccessRepository {
  override fun getAccessState(): i_2<String> {
    return currentUserSingle.k(::createTokenSingle)
  }

  override fun getAccessStream(): i_2<String> {
    return currentUserSingle.p(::extractUid)
  }

  override fun observeAccess(userId: String): e_2<Boolean> {
    val userReference = referenceAt(premiumRolePath(userId))
    userReference.f(true)
    return ku.a_2.F(userReference.observe().N0(ux.a_2.LATEST))
        .B(BooleanValueMapper::extractBoolean)
  }

  override fun observeAccessFor(userId: String): e_2<UserAccount?> {
    return ku.a_2.F(referenceAt(userPath(userId)).observe().N0(ux.a_2.LATEST))
        .B {
          if (it.c()) {
            // This assumes fromSnapshot returns non-null for a snapshot that passed the check
            // above. If it returns null, this throws.
            userMapper.map(FirebaseUser.fromSnapshot(it)!!)
          } else {
            null
          }
        }
  }

  private fun premiumRolePath(userId: String): String {
    // For example, user "abc" maps to "/roles/premium/abc".
    return "/roles/premium/$userId"
  }

  /**
   * Null users are filtered out, so nothing is emitted until a signed-in user appears.
   */
  private val currentUserSingle: i_2<AuthUser>
    get() = firebaseUserStream
        .filterNonNull()
        .V(1)
        .Z()

  private fun userPath(userId: String): String {
    // For example, user "abc" maps to "/users/abc".
    return "/users/$userId"
  }

  private val firebaseUserStream: e_2<AuthUser?>
    get() = ku.a_2.F(firebaseAuth.observeCurrentUser().N0(ux.a_2.LATEST))
        .B(ResultUserMapper::extractUser)

  private fun createTokenSingle(firebaseUser: AuthUser): i_2<String> {
    return i_2.c<String> { requestAuthToken(firebaseUser, it) }
  }

  private fun requestAuthToken(
    firebaseUser: AuthUser,
    emitter: j_2<String>
  ) {
    // Passing false lets Firebase return a cached ID token instead of forcing a refresh.
    firebaseUser.getIdToken(false)
        .addOnCompleteListener { handleTokenResult(emitter, it) }
  }

  private fun handleTokenResult(
    emitter: j_2<String>,
    task: Task<GetTokenResult>
  ) {
    // A failed task becomes an error that carries the task's exception text.
    if (task.isSuccessful) {
      // A successful task without a token throws here rather than reaching onError.
      emitter.e(task.result?.c()!!)
    } else {
      emitter.onError(Exception("Failed to get auth token: ${task.exception}"))
    }
  }

  private object ResultUserMapper {
    fun extractUser(user: r4.a_2<AuthUser>) = user.e()
  }

  private fun extractUid(firebaseUser: AuthUser) = firebaseUser.X()

  private object BooleanValueMapper {
    fun extractBoolean(snapshot: com.google.firebase.database.a_2): Boolean {
      // A missing value means no premium access. A stored value that isn't a Boolean makes the
      // cast throw.
      return if (snapshot.g() != null) {
        snapshot.g() as Boolean
      } else {
        false
      }
    }
  }
}
