/*
 * Closed set of launch prompt actions: a notification with an optional id, or a home widget
 * section.
 */
package com.torrono.app.route.launch

import app.home3.HomeSection
import com.torrono.app.notification.common.AppNotification

sealed class LaunchPromptAction {
    data class Notification(val id: String?, val notification: AppNotification) : LaunchPromptAction()
    data class Widget(val widget: HomeSection) : LaunchPromptAction()
}
