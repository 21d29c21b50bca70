/*
 * Saves a set of life-wheel ratings and logs an assessment event. It is exposed both as an RxJava
 * 2 Single and as a suspend wrapper. The premium access result is fetched first and passed,
 * together with the user id, the time and the ratings, to saveLifeWheel. On success, the returned
 * string is logged with the user id.
 */
package app.rating

import app.events.EventListener
import app.ixtavio.wheel.CreateWheelAssessmentEvent
import app.premium.PremiumAccessRepository
import app.provider.usecase.LifeWheelRepository
import app.ui.extensions.toV2Single2
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime

class RatingSubmitterImpl(
    private val userRepository: PremiumAccessRepository,
    private val wheelRepository: LifeWheelRepository,
    private val eventLogger: EventListener
) {

    /**
     * Suspends until the Single succeeds, and throws its error if it fails.
     */
    suspend fun submitRatingsSuspend(ratings: Map<String, Int>, time: DateTime? = null): String {

        return submitRatings(ratings, time).await()
    }

    fun submitRatings(ratings: Map<String, Int>, time: DateTime? = null): Single<String> {

        // The chain runs on RxJava 1 types and is converted to RxJava 2 at the end by toV2Single2.
        return (userRepository.getAccessStream() as rx.Single<String>).flatMap { premiumAccessResult ->
            wheelRepository.saveLifeWheel(
                premiumAccessResult,
                wheelRepository.getUserId(),
                time ?: DateTime.now(),
                ratings
            ) as rx.Single<String>
        }.doOnSuccess {
            // The user id is read again here, at success time, rather than reused from the save
            // call.
            wheelRepository.getUserId().let { userId ->
                eventLogger.onEvent(
                    CreateWheelAssessmentEvent(userId, it)
                )
            }
        }.toV2Single2() as Single<String>
    }
}
