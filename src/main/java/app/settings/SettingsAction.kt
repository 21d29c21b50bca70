/*
 * Defines the closed set of settings actions: payload-carrying cases, a nested group of change
 * events, a screen type carried by one of those events, and payload-free singleton commands.
 * Because the root is sealed, a when over it can be exhaustive without an else branch.
 */
package app.settings

sealed class SettingsAction {

    data class DisplayModel(val model: SettingsModel) : SettingsAction()

    /**
     * The email may be null, while the premium flag is always present.
     */
    data class UpdateUserAccount(val email: String?, val hasPremium: Boolean) : SettingsAction()
    /**
     * A null card is accepted here, unlike in AnswerSettingsCard.
     */
    data class UpdateSettingsCard(val card: SettingsCardType?) : SettingsAction()
    data class AnswerSettingsCard(
        val card: SettingsCardType, val answer: YesNo
    ) : SettingsAction()

    /**
     * Being a sealed subgroup, a when can match all three events together or each one separately.
     */
    sealed class SettingsChangedEvent : SettingsAction() {
        object Dismissed : SettingsChangedEvent()
        object Initial : SettingsChangedEvent()
        data class DisplayScreen(val screen: Screen) : SettingsChangedEvent()
    }

    /**
     * Screen does not extend SettingsAction; it is only carried as the payload of DisplayScreen.
     */
    sealed class Screen {
        object Main : Screen()
        object Billing : Screen()
        object Review : Screen()
        object Account : Screen()
        object Notifications : Screen()
        object Premium : Screen()
        object Privacy : Screen()
        object Support : Screen()
        object About : Screen()
        object Other : Screen()
    }

    sealed class Navigation : SettingsAction()

    object NavigateBack : SettingsAction()

    object Refresh : SettingsAction()
    object RateApp : SettingsAction()
    object SignOut : SettingsAction()
    object SignOutConfirmed : SettingsAction()

    object DisplaySettingsCardTitle : SettingsAction()
    object DeleteAccountClicked : SettingsAction()
    object PrivacyClicked : SettingsAction()
    object NotificationsClicked : SettingsAction()
    object AboutClicked : SettingsAction()
    object SignOutClicked : SettingsAction()
    object FifthIntent : SettingsAction()
    object ResetIntent : SettingsAction()

    /**
     * A payload-free case with no data of its own.
     */
    object SettingsNoop : SettingsAction()
}
