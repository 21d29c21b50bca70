/*
 * Holds the names of the animations and state machines that are playing.
 */
package app.rive.runtime.kotlin

data class DetachedRiveState(
    val playingAnimationsNames: List<String>,
    val playingStateMachineNames: List<String>
)
