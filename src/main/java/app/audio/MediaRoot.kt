/*
 * Declares an empty sealed type used as a RemoteAudioData source.
 */
package app.audio

sealed class MediaRoot
