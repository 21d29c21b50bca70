/*
 * Models card backgrounds as a closed hierarchy whose only concrete case is a default tinted
 * background.
 */
package app.home.cards

sealed class CardBackground {

    sealed class TintedBackground : CardBackground() {

        object DefaultBackground : TintedBackground()
    }
}
