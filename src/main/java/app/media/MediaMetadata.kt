/*
 * Holds one item's display metadata; only title and albumArtUri lack defaults, and because
 * albumArtUri follows defaulted fields, callers that skip those must pass it by name.
 */
package app.media

data class MediaMetadata(
    val title: String,
    val subtitle: String? = null,
    val description: String? = null,
    val duration: Long? = null,
    val albumArtUri: String,
    val trackNumber: Int = 1,
    val numberOfTracks: Int = 1
) {
    /**
     * Printed under the TorronoMediaMetadata label, not the class name.
     */
    override fun toString(): String {
        return "TorronoMediaMetadata(title=$title, subtitle=$subtitle, description=$description, duration=$duration, " +
                "albumArtUri=$albumArtUri, trackNumber=$trackNumber, numberOfTracks=$numberOfTracks)"
    }
}
