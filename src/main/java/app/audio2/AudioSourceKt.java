/*
 * Maps a RemoteContent to the source name recorded in audio analytics events; text-to-speech
 * content yields "tts" and any other type throws NoWhenBranchMatchedException.
 */
package app.audio2;

import app.audio.RemoteContent;
import app.audio.TextToSpeechAudioContent;

import kotlin.NoWhenBranchMatchedException;

public abstract class AudioSourceKt {
    public static final String getAudioSourceName(RemoteContent $this$audioSourceName) {
        return resolveAudioSourceName($this$audioSourceName);
    }

    private static final String resolveAudioSourceName(RemoteContent content) {
        if (content instanceof TextToSpeechAudioContent) {
            return "tts";
        }
        throw new NoWhenBranchMatchedException();
    }
}
