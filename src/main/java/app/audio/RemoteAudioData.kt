/*
 * Bundles a remote audio item's display text, image and source with its content.
 */
package app.audio

import android.net.Uri

data class RemoteAudioData(
    val title: String,
    val subtitle: String = "Brightleaf",
    val imageUri: String,
    val source: MediaRoot,
    val content: RemoteContent
) {
    /**
     * Parsed once, when the object is constructed.
     */
    val uri: Uri = Uri.parse(content.uri)
}
