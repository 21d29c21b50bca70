/*
 * Defines the closed set of player messages: track metadata, position with play state, a stop
 * signal, and seeks grouped under their own sealed SeekCommand so one branch can match any seek.
 */
package app.audio.player

sealed class PlaybackUpdate {

    internal data class UpdateMetadata(
        val title: String,
        val subtitle: String?,
        val albumArtUri: String,
        val duration: Long,
        val trackNumber: Int,
        val numberOfTracks: Int
    ) : PlaybackUpdate()

    internal data class UpdatePlaybackState(
        val currentPosition: Long,
        val isPlaying: Boolean
    ) : PlaybackUpdate()

    internal object Stop : PlaybackUpdate()

    sealed class SeekCommand : PlaybackUpdate() {

        internal data class SeekTo(val position: Int) : SeekCommand()

    }

}
