/*
 * Closed set of states a session screen can be in. Each variant carries only the data its state
 * needs, and all but EndState carry isClosable.
 */
package app.session3

import app.assessment.VideoContent
import app.quote.Quote

sealed class SessionState {

    data class EndState(
        val showPaywall: Boolean,
    ) : SessionState()

    data class ActiveSessionState(
        val isClosable: Boolean,
        val viewState: VideoContent,
        val currentLanguageId: String,
    ) : SessionState()

    data class SessionOverview(
        val isClosable: Boolean,
        val isUserPremium: Boolean,
        val isTrialAvailable: Boolean,
        val isFirstSession: Boolean,
        val description: Int,
    ) : SessionState()

    data class SessionSummaryState(
        val isClosable: Boolean,
        val wasSkipped: Boolean,
        val quote: Quote,
    ) : SessionState()

}
