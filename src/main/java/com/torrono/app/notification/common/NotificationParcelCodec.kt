package com.torrono.app.notification.common

import android.os.Parcel
import com.torrono.app.route.launch.GoalTaskReminderData
import com.torrono.app.route.launch.TodoTaskReminderNotificationData
import paperparcel.TypeAdapter

/**
 * Writes an int tag first, then any payload. Read and write must use the same tag and field order
 * for each type. Tags 2 and 4 to 8 are unused.
 */
class NotificationParcelCodec : TypeAdapter<AppNotification> {
    /**
     * An unknown tag yields null instead of throwing.
     */
    override fun readFromParcel(source: Parcel): AppNotification? = when (source.readInt()) {
        0 -> MorningNotification()
        1 -> EveningNotification()
        // The class loader is passed so the nested Parcelable can be found when unparceling.
        3 -> GoalTaskReminderNotification(
            source.readParcelable<GoalTaskReminderData>(
                GoalTaskReminderNotification::class.java.classLoader
            )!!
        )
        11 -> TodoTaskReminderNotification(
            source.readParcelable<TodoTaskReminderNotificationData>(TodoTaskReminderNotification::class.java.classLoader)!!
        )
        9 -> AudioPlayerNotification()
        // The type is always written and read back as non-null, while the link may be null.
        10 -> GenericNotification(
            source.readString()!!,
            source.readString()
        )
        else -> null
    }

    override fun writeToParcel(value: AppNotification, dest: Parcel, flags: Int) {
        when (value) {
            is MorningNotification -> dest.writeInt(0)
            is EveningNotification -> dest.writeInt(1)
            is GoalTaskReminderNotification -> {
                dest.writeInt(3)
                dest.writeParcelable(value.data, flags)
            }
            is TodoTaskReminderNotification -> {
                dest.writeInt(11)
                dest.writeParcelable(value.data, flags)
            }
            is AudioPlayerNotification -> dest.writeInt(9)
            is GenericNotification -> {
                dest.writeInt(10)
                dest.writeString(value.type)
                dest.writeString(value.link)
            }
        }
    }

    companion object
}
