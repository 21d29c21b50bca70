/*
 * Popup events the fragment handles: close it, or navigate to a link and then close.
 */
package app.agenda2

import app.deeplink.NavigationTarget

sealed class PopupEvent {

    object Dismiss : PopupEvent()

    internal data class FollowDeepLink(
        val link: NavigationTarget
    ) : PopupEvent()
}
