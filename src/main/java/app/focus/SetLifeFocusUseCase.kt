/*
 * Looks up the signed-in user, then replaces that user's focus node for the current wheel,
 * suspending until the write completes.
 */
package app.focus

import app.observable.filterNonNull
import app.provider.usecase.LifeWheelRepository
import app.ui.extensions.RxExtensionsKt
import app.user.MonitorCurrentUserTask
import app.user2.UserInfo
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.tasks.await

/**
 * Saves the chosen life-focus categories of the current user's wheel at the node FocusRepository
 * observes (/focus-categories/{userId}/{wheelId}, as FirebaseFocusModel: updatedAt and categories).
 */
class SetLifeFocusUseCase(
    private val monitorCurrentUserTask: MonitorCurrentUserTask,
    private val wheelRepository: LifeWheelRepository,
    private val database: FirebaseDatabase
) {

    suspend fun execute(categories: Set<String>) {
        // Takes the first user the monitor emits after filterNonNull, suspending until one
        // arrives.
        val user = RxExtensionsKt.toV2Observable2(monitorCurrentUserTask.monitor().filterNonNull())
            .awaitFirst() as UserInfo
        // setValue replaces the whole node, so categories not chosen are dropped; each id maps to
        // true, so {a, b} is stored as {a: true, b: true}.
        FocusPaths.focusCategoriesReference(database, user.userKey, wheelRepository.userId)
            .setValue(mapOf("updatedAt" to System.currentTimeMillis(), "categories" to categories.associateWith { true }))
            .await()
    }
}
