package com.torrono.app.notification.common

/**
 * Sealed, so every `when` over it must list each subclass. A new subclass also needs its own tag
 * in NotificationParcelCodec.
 */
sealed class AppNotification(
    val id: Int
)
