/*
 * Sealed base for remote content, requiring each subtype to expose a title and a URI string.
 */
package app.audio

sealed class RemoteContent {
    abstract val title: String
    abstract val uri: String
}
