/*
 * Merges account, notification-settings and daily-reminder streams into one schedule stream; an
 * account error stays a Left value rather than ending the stream.
 */
package app.notification.scheduling

import app.actions.DailyTorronoSettings
import app.dailyreminder.DailyNotificationObserver
import app.dailyreminder.UserNotificationSettings
import app.user2.UserAccount
import arrow.core.Either
import io.reactivex.Observable
import org.joda.time.LocalDate

class SettingsStateStream(
        private val accountStream: Observable<Either<Throwable, UserAccount>>,
        private val monitorUserNotificationSettingsUseCase: DailyNotificationObserver,
        private val dailyTorronoSettingsStream: Observable<DailyTorronoSettings>
) {

    /**
     * combineLatest emits only after all three sources have emitted, then again on each change.
     * The morning slot is active only when both the daily reminder and the morning setting are
     * enabled, while the evening slot follows its own flag alone.
     */
    fun combineSettingsState(): Observable<Either<Throwable, NotificationSchedule>> = Observable.combineLatest(
            accountStream,
            monitorUserNotificationSettingsUseCase.observeSetting() as Observable<UserNotificationSettings>,
            dailyTorronoSettingsStream) { account, userSettings, dailyReminder: DailyTorronoSettings ->
        account.map { user ->
            NotificationSchedule(
                    tomorrowDate(user),
                    userSettings.morningSetting.time,
                    dailyReminder.isEnabled && userSettings.morningSetting.isActive,
                    todayDate(user),
                    userSettings.eveningSetting.time,
                    userSettings.eveningSetting.isActive
            )
        }
    }

    private fun todayDate(account: UserAccount): LocalDate = account.createdAt.toLocalDate()

    /**
     * Creation day plus one, so a creation day at the end of a month rolls over into the next
     * month.
     */
    private fun tomorrowDate(account: UserAccount): LocalDate =
            account.createdAt.toLocalDate().plusDays(1)

}
