// Absent from the tree: what the course detail screen shows (LessonView.showProgress), written from
// CoursePresenter, which builds it.
package course

import lesson.LessonItemModel

data class CourseScreenModel(
    val name: String,
    val isPremium: Boolean,
    val description: String,
    val imageUrl: String?,
    val lessons: List<LessonItemModel>,
    val hasAudio: Boolean,
    val enrolled: Boolean,
    val showEnrollIntro: Boolean
) {
    // CourseDetailController's names for the same values.
    val title: String get() = name
    val isEnrolled: Boolean get() = enrolled
    val showEnrollment: Boolean get() = showEnrollIntro
}
