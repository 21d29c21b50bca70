package app.dailyreminder

import org.joda.time.LocalTime

/**
 * Instances of this class represent notification settings for the user. This involve preferences for when to do
 * certain actions.
 */
data class UserNotificationSettings(
  val morningSetting: DailyNotificationSetting,
  val eveningSetting: DailyNotificationSetting
) {

  companion object factory {
    /**
     * These are the same reminder times as default, but with both reminders turned off.
     * Keep the times of the two defaults in step.
     */
    private val disabledSettings: UserNotificationSettings =
      UserNotificationSettings(
        morningSetting = DailyNotificationSetting(
            LocalTime(8, 30),
            false
          ),
        eveningSetting = DailyNotificationSetting(
            LocalTime(20, 0),
            false
          )
      )

    /**
     * The morning reminder is at 08:30 and the evening one at 20:00, and both are on.
     */
    val default: UserNotificationSettings =
      UserNotificationSettings(
        morningSetting = DailyNotificationSetting(
          LocalTime(8, 30),
          true
        ),
        eveningSetting = DailyNotificationSetting(
          LocalTime(20, 0),
          true
        )
      )
  }
}
