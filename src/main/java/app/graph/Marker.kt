/*
 * Single-case marker type, used as a multi-choice step's action.
 */
package app.graph

sealed class Marker {
    object StartMarker : Marker()
}
