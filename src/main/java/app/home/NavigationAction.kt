/*
 * Navigation requests are either a jump to a NavigationTarget or a back step.
 */
package app.home

import app.deeplink.NavigationTarget

sealed class NavigationAction {
  data class NavigateTo(val link: NavigationTarget) : NavigationAction()
  object Back : NavigationAction()
}
