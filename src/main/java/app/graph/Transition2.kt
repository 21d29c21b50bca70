/*
 * Three stateless transition cases, used as a free-text step's action.
 */
package app.graph

sealed class Transition2 {
    object ContinueTransition : Transition2()
    object DismissTransition : Transition2()
    object FinishTransition : Transition2()
}
