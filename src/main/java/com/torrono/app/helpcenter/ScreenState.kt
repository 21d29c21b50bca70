/*
 * The states the help center view renders; each exposes its backstack, whose size sets the header
 * icon and the animation direction.
 */
package com.torrono.app.helpcenter

sealed class ScreenState {

    abstract val backstack: List<HelpCenterItem>

    /**
     * Empty has no backstack entries, so the view shows the close icon and adds no rows.
     */
    object Empty : ScreenState() {
        override val backstack: List<HelpCenterItem>
            get() = emptyList()
    }

    data class CategoryScreen(
        override val backstack: List<HelpCenterItem>,
        val category: HelpCenterItem.HelpCategory,
        val children: List<HelpCenterItem>
    ) : ScreenState()

    data class ContentScreen(
        override val backstack: List<HelpCenterItem>,
        val content: HelpCenterItem.HelpContent
    ) : ScreenState()

}
