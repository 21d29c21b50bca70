/*
 * Snapshot of the resources screen where only isLoading is required; the rest default to hidden
 * flags and empty lists.
 */
package app.screen.state

import app.common.TextOrResId

data class ResourcesScreenState(
    val isLoading: Boolean,
    val isSearchPlaceholderVisible: Boolean = false,
    val isActionButtonVisible: Boolean = false,
    val tabs: List<ResourcesTabState> = emptyList(),
    val sections: List<CardSection> = emptyList()
)
