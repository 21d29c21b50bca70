package app.user.tasks

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Deletes the signed-in user's account data: the user's data nodes and the account's own nodes
 * are removed in one multi-path update. Without a signed-in user the result is NotLoggedIn.
 */
class DeleteUserAccountUseCase(
    private val database: FirebaseDatabase,
    private val auth: FirebaseAuth
) {

    enum class Result { Pending, NotLoggedIn, Deleted }

    operator fun invoke(): Single<Result> = Single.fromCallable {
        val userId = auth.currentUser?.uid ?: return@fromCallable Result.NotLoggedIn
        val roots = ResetUserDataUseCase.USER_DATA_ROOTS + ACCOUNT_ROOTS
        Tasks.await(database.reference.updateChildren(roots.associate { "/$it/$userId" to null }))
        Result.Deleted
    }.subscribeOn(Schedulers.io())

    private companion object {
        val ACCOUNT_ROOTS = listOf("user-data", "user-settings", "user-appstate", "user-consent", "user-external-data",
            "user-integrations", "user-key-value-store", "fcm-device-tokens")
    }
}
