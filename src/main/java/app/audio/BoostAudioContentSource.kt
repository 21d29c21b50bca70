package app.audio

/**
 * The audio of one boost in one language, as AudioLauncher opens it and LessonAudioMapperKt loads it.
 */
data class BoostAudioContentSource(val boostId: String, val languageId: String) : MediaRoot()
