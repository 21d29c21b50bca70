// Stand-in for the Rive runtime's alignment of an animation in its view (renderer stand-in).
package app.rive.runtime.kotlin.core

enum class Alignment { CENTER }
