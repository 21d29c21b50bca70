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

  companion object {
    /**
     * These are the same reminder times as enabledSettings, but with both reminders turned off.
     * Keep the times of the two defaults in step.
     */
    private val disabledSettings: UserNotificationSettings =
      UserNotificationSettings(
        morningSetting = DailyNotificationSetting(
            time = LocalTime(8, 30),
            enabled = false
          ),
        eveningSetting = DailyNotificationSetting(
            time = LocalTime(20, 0),
            enabled = false
          )
      )

    /**
     * The morning reminder is at 08:30 and the evening one at 20:00, and both are on.
     */
    val enabledSettings: UserNotificationSettings =
      UserNotificationSettings(
        morningSetting = DailyNotificationSetting(
          time = LocalTime(8, 30),
          enabled = true
        ),
        eveningSetting = DailyNotificationSetting(
          time = LocalTime(20, 0),
          enabled = true
        )
      )
  }
}
