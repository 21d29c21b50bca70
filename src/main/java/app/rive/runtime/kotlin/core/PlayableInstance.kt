/*
 * Base for named playables whose playing flag starts as true.
 */
package app.rive.runtime.kotlin.core

abstract class PlayableInstance(var isPlaying: Boolean = true) {
    abstract val name: String
}
