/*
 * Marks a screen as loading or empty; both states are singleton objects.
 */
package app.goal5

sealed class UiState {
    object Loading : UiState()
    object Empty : UiState()
}
