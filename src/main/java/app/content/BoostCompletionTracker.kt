/*
 * Marks a piece of content as completed for the signed-in user at most once and then logs an
 * event. It reads the first session, stops if there is no user, and checks that language's
 * completed set. It fetches the content to get its name, writes the completion, and emits
 * CompleteBoostEvent. Any exception is reported to crashLogger instead of being thrown to the
 * caller.
 */
package app.content

import app.events.EventListener
import app.auth2.Session
import app.content5.ContentRepository
import app.content5.ContentStreams
import callback.ResultCallback
import app.quote.CompleteBoostEvent
import app.quote.ContentRef
import app.ui.extensions.asV2
import com.torrono.app.content.domain.model.Boost
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class BoostCompletionTracker constructor(
  private val session: Observable<Session>,
  private val boostRepository: ContentRepository,
  private val contentProgressRepository: ContentStreams,
  private val eventLogger: EventListener,
  private val crashLogger: ResultCallback
) {
  suspend fun markBoostCompleted(contentRef: ContentRef) {
    try {
      val sessionContainer = session.awaitFirst()
      val currentUserId = sessionContainer.currentUser?.userId ?: return
      val repo = contentProgressRepository
      // Only the first emission of the completed set is read; the set is scoped to the content's
      // language.
      val completedUserContentIds = (repo.observeCompletedBoosts(currentUserId, contentRef.languageId) as Observable<Collection<String>>).awaitFirst()
      val alreadyCompletedBoost = completedUserContentIds.contains(contentRef.id)

      if (alreadyCompletedBoost) return

      val boostResource = boostRepository.fetchContent(
        contentRef.id,
        contentRef.languageId
      ).asV2().awaitFirst() as r4.Resource

      // If the fetched resource has no data, nothing is marked and no event is logged.
      val boost = boostResource.getData() as Boost? ?: return

      // The completion write is awaited before the event is built, so a failed write skips logging
      // and lands in the catch block.
      repo.markCompleted(
        currentUserId,
        contentRef.id,
        contentRef.languageId
      )
        .await()

      val boostCompletedEvent = CompleteBoostEvent(
        contentRef.languageId,
        contentRef.id,
        boost.name
      )

      eventLogger.onEvent(boostCompletedEvent)
    } catch (e: Exception) {
      // The message is passed to onSuccess and the exception to onError, in that order.
      crashLogger.onSuccess("Unable to mark boost as completed")
      crashLogger.onError(e)
    }
  }
}
