package app.settings

import arrow.core.Either

data class State internal constructor(
    val userEmail: Either<Throwable, String>? = null,
    val hasPremium: Boolean? = null,
    val settingsCard: Either<Throwable, SettingsCardType>? = null,
    val isSettingsCardDismissed: Boolean = false,
    val signOutInProgress: Boolean = false,
) {

    /**
     * True once all three fields are set, even when email or card holds a Left failure.
     */
    val isLoaded: Boolean
        get() = userEmail != null && hasPremium != null && settingsCard != null
}
