/*
 * Converts daily reminder settings between the domain model and the Firebase model, in both
 * directions, for both the morning and the evening reminder. Times go through FirebaseTimeMapper.
 * The flag is inverted each way because the domain stores whether a reminder is active, while
 * Firebase stores whether it is disabled.
 */
package app.settings.firebase;

import app.dailyreminder.DailyNotificationSetting;
import app.dailyreminder.UserNotificationSettings;
import app.firebase.FirebaseTimeMapper;

import com.torrono.app.settings.notifications.data.FirebaseEveningNotificationSetting;
import com.torrono.app.settings.notifications.data.FirebaseMorningNotificationSetting;
import com.torrono.app.settings.notifications.data.FirebaseNotificationsSetting;

import nz.p_2;

public final class NotificationsSettingMapper {
    private final FirebaseTimeMapper firebaseTimeMapper;

    public NotificationsSettingMapper(FirebaseTimeMapper firebaseTimeMapper) {
        p_2.g(firebaseTimeMapper, "firebaseTimeMapper");
        this.firebaseTimeMapper = firebaseTimeMapper;
    }

    public final FirebaseNotificationsSetting toFirebaseSetting(UserNotificationSettings userNotificationSettings) {
        p_2.g(userNotificationSettings, "setting");
        // Example: an active morning reminder becomes a Firebase morning setting with disabled
        // false, and an inactive evening one gets disabled true.
        return new FirebaseNotificationsSetting(new FirebaseMorningNotificationSetting(this.firebaseTimeMapper.toFirebaseTime(userNotificationSettings.getMorningSetting().getTime()), !userNotificationSettings.getMorningSetting().isActive()), new FirebaseEveningNotificationSetting(this.firebaseTimeMapper.toFirebaseTime(userNotificationSettings.getEveningSetting().getTime()), !userNotificationSettings.getEveningSetting().isActive()));
    }

    public final UserNotificationSettings toDomainSetting(FirebaseNotificationsSetting firebaseNotificationsSetting) {
        p_2.g(firebaseNotificationsSetting, "setting");
        // Negating isIsDisabled undoes the negation in toFirebaseSetting, so a round trip keeps
        // each active flag unchanged.
        return new UserNotificationSettings(new DailyNotificationSetting(this.firebaseTimeMapper.toLocalTime(firebaseNotificationsSetting.getMorning().getTime()), !firebaseNotificationsSetting.getMorning().isIsDisabled()), new DailyNotificationSetting(this.firebaseTimeMapper.toLocalTime(firebaseNotificationsSetting.getEvening().getTime()), !firebaseNotificationsSetting.getEvening().isIsDisabled()));
    }
}
