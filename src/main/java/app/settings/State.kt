/*
 * Immutable settings-screen state; three nullable fields stay null until they are loaded.
 */
package app.settings

import r4.Resource

data class State internal constructor(
    val userEmail: Resource? = null,
    val hasPremium: Boolean? = null,
    val settingsCard: Resource? = null,
    val isSettingsCardDismissed: Boolean = false,
    val isSignOutInProgress: Boolean = false,
) {

    /**
     * True only when all three nullable fields are set; the two Boolean flags do not affect it.
     */
    val isLoaded: Boolean
        get() = userEmail != null && hasPremium != null && settingsCard != null
}
