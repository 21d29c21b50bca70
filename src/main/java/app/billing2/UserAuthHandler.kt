/*
 * Builds RxJava 1 Completables for sign-in housekeeping: one clears the local database, and one
 * runs a per-user sync. syncUser defers its work to subscription time, so the eager steps in
 * runUserSync happen for each subscriber. The sync merges a dozen tasks of three kinds: native v1
 * Completables, RxJava 2 sources converted with toV1Completable, and suspend calls wrapped in
 * rxCompletable. Five tasks log their outcome and swallow their errors, while a failure in any
 * other task fails the merged result.
 */
package app.billing2

import app.analytics.AnalyticsUserProperties
import android.util.Log
import app.notifications.NotificationChannelSetup
import com.google.firebase.database.c_2
import rx.Completable as a_2
import app.ui.extensions.toV1Completable
import kotlinx.coroutines.rx2.rxCompletable
import notifications.NotificationTopicsSynchronizer
import app.premium.PremiumAccessRepository
import app.push.FcmRegistrar
import app.remoteconfig.RemoteConfigStore
import notification.RegisterLocalRemindersTask
import app.review.InAppReviewManager
import app.background.scheduling.BackgroundJobScheduler
import app.session.LastSeenUpdater
import timezone.TimeZoneInfo
import app.user.tasks.TimeZoneChangeUseCase
import app.user2.UserInfo
import java.util.TimeZone
import io.reactivex.Observable as q_2
import app.session3.DailyTorronoRepository as VideoCache

private const val TAG = "UserAuthHandler"

/**
 * Performs various operations related to user authentication.
 */
class UserAuthHandler(
    private val database: c_2,
    private val analyticsUserProperties: AnalyticsUserProperties,
    private val subscribeToTopics: NotificationTopicsSynchronizer,
    private val userRepository: PremiumAccessRepository,
    private val scheduleBackgroundSyncJobsTask: BackgroundJobScheduler,
    private val remoteConfigs: RemoteConfigStore,
    private val updateUserTimeZoneInfoUseCase: TimeZoneChangeUseCase,
    private val updateNotificationChannelsTask: NotificationChannelSetup,
    private val refreshDeviceTokenUseCase: FcmRegistrar,
    private val inAppReviewHandler: InAppReviewManager,
    private val videoCache: VideoCache,
    private val userSettings: q_2<*>,
    private val registerUserLastSeenAtTask: LastSeenUpdater,
    private val registerLocalRemindersTask: RegisterLocalRemindersTask
) {

    /**
     * fromCallable runs database.i() only when subscribed, and again for every subscription, not
     * when clearDatabase is called.
     */
    fun clearDatabase(): a_2 = a_2.fromCallable {
        database.i()
    }

    /**
     * defer keeps database.j(), setUserId and the time zone read from running at call time; they
     * run on each subscription instead.
     */
    fun syncUser(userInfo: UserInfo): a_2 = a_2.defer {
        runUserSync(userInfo)
    }

    private fun runUserSync(userInfo: UserInfo): a_2 {
        database.j()
        analyticsUserProperties.setUserId(userInfo.userKey)
        // The default zone is read fresh on each sync, so a zone changed since the previous run is
        // picked up; rawOffset and dstSavings are in milliseconds, as java.util.TimeZone reports
        // them.
        val zone = TimeZone.getDefault()
        val timeZone = TimeZoneInfo(zone.id, zone.displayName, zone.rawOffset, zone.dstSavings)
        val updateTimeZone = updateUserTimeZoneInfoUseCase.setTimeZone(timeZone)
            .doOnError { error -> Log.w(TAG, "Failed to update user time zone settings: $error") }
            .doOnCompleted(this::logTimeZoneUpdated)
            .onErrorComplete()

        val updateNotificationChannels = updateNotificationChannelsTask.setUpChannels()
            .doOnError { error -> Log.w(TAG, "Failed to update notification channels: $error") }
            .doOnCompleted(this::logChannelsUpdated)
            .onErrorComplete()

        val subscribeToTopics = this.subscribeToTopics.syncTopics()
            .toV1Completable()
            .doOnError { error -> Log.w(TAG, "Failed to subscribe to user topic: $error") }
            .doOnCompleted(this::logTopicsSubscribed)
            .onErrorComplete()

        // Completes once the first userSettings emission arrives and discards its value.
        val refreshUser = awaitUserSettings()
            .doOnError { error -> Log.w(TAG, "Failed to refresh user: $error") }
            .doOnCompleted(this::logUserRefreshed)
            .onErrorComplete()

        val refreshPremiumStatus = this.refreshUser(userInfo)
            .doOnError { error -> Log.w(TAG, "Failed to refresh user premium status: $error") }
            .doOnCompleted(this::logPremiumRefreshed)
            .onErrorComplete()

        // List order does not sequence anything: merge subscribes to every entry together and
        // completes only after all of them finish. The last seven entries have no onErrorComplete,
        // so any one of their errors terminates the whole sync.
        val backgroundTasks = listOf(
            updateTimeZone,
            updateNotificationChannels,
            subscribeToTopics,
            refreshUser,
            refreshPremiumStatus,
            refreshDeviceTokenUseCase.register().toV1Completable(),
            scheduleBackgroundSyncJobsTask.schedule(),
            rxCompletable { inAppReviewHandler.requestReviewInfo() }.toV1Completable(),
            rxCompletable { videoCache.loadState() }.toV1Completable(),
            rxCompletable { registerUserLastSeenAtTask.updateLastSeen() }.toV1Completable(),
            rxCompletable { registerLocalRemindersTask.run() }.toV1Completable(),
            rxCompletable { remoteConfigs.refresh(false) }.toV1Completable()
        )

        return a_2.merge(backgroundTasks)
    }

    private fun logUserRefreshed() {
        Log.i(TAG, "Refreshed user")
    }

    private fun logPremiumRefreshed() {
        Log.i(TAG, "Refreshed user premium status")
    }

    private fun logTopicsSubscribed() {
        Log.i(TAG, "Subscribed to user topics")
    }

    private fun logChannelsUpdated() {
        Log.i(TAG, "Updated notification channels")
    }

    private fun logTimeZoneUpdated() {
        Log.i(TAG, "Updated user time zone settings")
    }

    /**
     * Uses only the first access value. toSingle errors if the stream completes empty, and the
     * cast throws if the value is not a Boolean. The caller logs either error and swallows it.
     */
    private fun refreshUser(userInfo: UserInfo): a_2 {
        return userRepository.observeAccess(userInfo.userKey)
            .take(1)
            .toSingle()
            .doOnSuccess { isPremium -> analyticsUserProperties.setPremium(isPremium as Boolean) }
            .toCompletable()
    }

    /**
     * An empty userSettings completes at once, and one that never emits keeps the merged sync from
     * ever completing.
     */
    private fun awaitUserSettings(): a_2 = userSettings
        .take(1L)
        .ignoreElements()
        .toV1Completable()
}
