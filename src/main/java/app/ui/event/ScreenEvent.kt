/*
 * Closed set of user actions a screen emits; payload-free events are singletons, and the rest are
 * data classes compared by value.
 */
package app.ui.event

import app.screen.state.ResourcesCardState

sealed class ScreenEvent {
    object Back : ScreenEvent()
    data class SelectTab(val tabId: Long) : ScreenEvent()
    data class TapContent(val content: ResourcesCardState) : ScreenEvent()
    object Reset: ScreenEvent()
    data class TapHighlightedContent(val contentId: Any): ScreenEvent()
    object Close : ScreenEvent()
    data class TypeSearchText(val text: String) : ScreenEvent()
}
