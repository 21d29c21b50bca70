package com.torrono.app.notification.common

/**
 * Maps wire strings to kinds.
 */
private enum class NotificationType(val type: String?) {
    MORNING("morning"),
    EVENING("evening"),
    GOAL_TASK_REMINDER("goal-task-reminder"),
    AUDIO_PLAYER("audio-player"),
    GENERIC_NOTIFICATION(null);

    companion object {
        /**
         * Any string other than the four listed maps to GENERIC_NOTIFICATION, since its own type
         * is null and never matches.
         */
        fun fromType(type: String): NotificationType {
            return when (type) {
                MORNING.type -> MORNING
                EVENING.type -> EVENING
                GOAL_TASK_REMINDER.type -> GOAL_TASK_REMINDER
                AUDIO_PLAYER.type -> AUDIO_PLAYER
                else -> GENERIC_NOTIFICATION
            }
        }
    }
}
