package app.audio

import android.os.Bundle

/**
 * A MediaRoot in a Bundle and back: the player controller's arguments and the media session's
 * prepare extras carry the audio source this way.
 */
object AudioContentSourceBundles {
    fun toBundle(source: MediaRoot): Bundle = Bundle().apply {
        when (source) {
            is BoostAudioContentSource -> {
                putString("type", "boost"); putString("boostId", source.boostId); putString("languageId", source.languageId)
            }
            is CourseAudioContentSource -> {
                putString("type", "course"); putString("courseId", source.courseId); putString("languageId", source.languageId)
            }
            is LessonAudioContentSource -> {
                putString("type", "lesson"); putString("courseId", source.courseId)
                putString("lessonId", source.lessonId); putString("languageId", source.languageId)
            }
        }
    }

    /** Null when the bundle holds no source. */
    fun fromBundle(bundle: Bundle): MediaRoot? {
        val languageId = bundle.getString("languageId") ?: return null
        return when (bundle.getString("type")) {
            "boost" -> BoostAudioContentSource(bundle.getString("boostId")!!, languageId)
            "course" -> CourseAudioContentSource(bundle.getString("courseId")!!, languageId)
            "lesson" -> LessonAudioContentSource(bundle.getString("courseId")!!, bundle.getString("lessonId")!!, languageId)
            else -> null
        }
    }
}

fun Bundle.fromBundle(): MediaRoot? = AudioContentSourceBundles.fromBundle(this)
