package app.audio

/**
 * The audio of one lesson of a course in one language.
 */
data class LessonAudioContentSource(val courseId: String, val lessonId: String, val languageId: String) : MediaRoot()
