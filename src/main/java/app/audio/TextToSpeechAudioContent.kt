package app.audio

/**
 * Audio spoken by a text-to-speech voice, picked by language and gender.
 */
data class TextToSpeechAudioContent(
    override val title: String,
    override val uri: String,
    val languageCode: String,
    val gender: String
) : RemoteContent()
