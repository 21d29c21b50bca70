package app.user.tasks

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Resets the signed-in user's data: the content nodes the app's repositories write under the
 * user's id are removed in one multi-path update; the account, settings and consent stay.
 */
class ResetUserDataUseCase(
    private val database: FirebaseDatabase,
    private val auth: FirebaseAuth
) {

    operator fun invoke(): Completable = Completable.fromAction {
        val userId = auth.currentUser?.uid ?: throw IllegalStateException("No signed-in user")
        Tasks.await(database.reference.updateChildren(USER_DATA_ROOTS.associate { "/$it/$userId" to null }))
    }.subscribeOn(Schedulers.io())

    companion object {
        internal val USER_DATA_ROOTS = listOf("goals", "goal-order", "goal-journey-entries", "journal-entries",
            "mood-assessments", "wheel-assessments", "focus-categories", "todo-tasks", "user-progress")
    }
}
