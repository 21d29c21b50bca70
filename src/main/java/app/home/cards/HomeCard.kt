/*
 * Defines card models. Each card reports a type string and a highlight flag, and the daily card
 * derives its completion and progress flags from a private state.
 */
package app.home.cards

import app.deeplink.NavigationTarget

sealed class HomeCard {

    abstract fun cardType(): String

    abstract val isHighlighted: Boolean

    data class DailyTorronoCard(

        val subtitle: Int,

        val premiumSessionId: String?,

        val background: CardBackground,

        val actionLink: NavigationTarget?,

        override val isHighlighted: Boolean,

        private val state: CardState
    ) : HomeCard() {

        /**
         * This is the same string for every instance, so cardType() cannot tell one daily card
         * from another.
         */
        private val cardTypeId = "daily-torrono"

        override fun cardType() = cardTypeId

        /**
         * With NEW, both isCompleted and isInProgress are false.
         */
        val isCompleted: Boolean get() = state == CardState.COMPLETED

        val isInProgress: Boolean get() = state == CardState.IN_PROGRESS

        enum class CardState {
            NEW,
            IN_PROGRESS,
            COMPLETED
        }
    }
}
