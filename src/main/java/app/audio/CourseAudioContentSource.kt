package app.audio

/**
 * The audio of every lesson of one course in one language, played in lesson order.
 */
data class CourseAudioContentSource(val courseId: String, val languageId: String) : MediaRoot()
