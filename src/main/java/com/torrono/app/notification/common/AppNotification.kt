package com.torrono.app.notification.common

/**
 * Abstract, with its subclasses in this package. A new subclass also needs its own tag
 * in NotificationParcelCodec.
 */
abstract class AppNotification(
    val id: Int
)
