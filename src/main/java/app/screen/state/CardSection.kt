/*
 * Sealed set of titled sections: Grid carries resource cards and Slider carries
 * highlighted-content cards, so a when over them can be exhaustive.
 */
package app.screen.state

import app.common.TextOrResId

sealed class CardSection {
    abstract val title: TextOrResId?

    data class Grid(
        override val title: TextOrResId?,
        val cards: List<ResourcesCardState>
    ): CardSection()

    data class Slider(
        override val title: TextOrResId?,
        val cards: List<ResourcesHighlightedContentState>
    ): CardSection()
}
