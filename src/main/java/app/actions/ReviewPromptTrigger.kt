/*
 * Implements RemoteConfigClient by working on a LocalStore keyed by the current session user.
 * getString clears the store, fetchConfig removes the user's entry, and getStringOrDefault puts
 * the key for that user. getBoolean touches no store and emits a review prompt when value is false
 * and recent records exist. The store calls wait for the first session value and do nothing when
 * there is no current user.
 */
package app.actions

import app.auth2.Session
import app.auth2.UserScope
import app.review.RecentActivityChecker
import app.review.ReviewEventSubject
import app.settings3.LocalStore
import app.settings3.RemoteConfigClient
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

class ReviewPromptTrigger(
    private val session: Observable<Session>,
    private val repository: LocalStore,
    private val checkShouldReceiveReviewPromptAfterDailySessionTask: RecentActivityChecker,
    private val reviewPrompt: ReviewEventSubject
) : RemoteConfigClient {

    override suspend fun getString(key: String) = runWithCurrentUser {
        repository.clear(userId)
    }

    override suspend fun getBoolean(
        key: String,
        value: Boolean
    ) {
        // A true value returns at once, so only false can lead to a prompt.
        if (value) return

        if (checkShouldReceiveReviewPromptAfterDailySessionTask.hasRecentRecords()) {
            reviewPrompt.emit()
        }
    }

    override suspend fun fetchConfig() = runWithCurrentUser {
        repository.remove(userId)
    }

    override suspend fun getStringOrDefault(key: String) = runWithCurrentUser {
        repository.put(userId, key)
    }

    private suspend fun runWithCurrentUser(block: UserScope.() -> Unit) {
        // Suspends until the session stream emits, then uses only its first value.
        val userId = session.awaitFirst().currentUser
        if (userId != null) {
            // The current user becomes the receiver of block, and the store calls inside the
            // blocks read userId from that receiver.
            block(userId)
        }
    }
}
