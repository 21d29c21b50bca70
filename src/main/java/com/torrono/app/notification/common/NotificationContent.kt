package com.torrono.app.notification.common

/**
 * The id names the kind of content, for example "goal-task-reminder". All other fields are
 * optional.
 */
data class NotificationContent(
    val id: String,
    val title: String? = null,
    val message: String? = null,
    val link: NotificationLink? = null
)
