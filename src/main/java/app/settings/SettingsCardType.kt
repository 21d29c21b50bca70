/*
 * A sealed card type whose only case is the SettingsCardState singleton.
 */
package app.settings

sealed class SettingsCardType {

    object SettingsCardState : SettingsCardType()
}
