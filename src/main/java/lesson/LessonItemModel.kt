// Absent from the tree: one lesson row of the course detail screen, written from CoursePresenter,
// which builds it, and LessonItem, which shows it.
package lesson

import com.torrono.app.content.domain.model.Lesson

data class LessonItemModel(
    val id: String,
    val name: String,
    val type: Lesson.LessonType,
    val lessonProgress: Boolean,
    // Null while the lesson can be opened; else why it cannot.
    val contentAvailable: Availability?,
    @get:JvmName("isFirst") val isItemFirst: Boolean,
    @get:JvmName("isLast") val isItemLast: Boolean
) {
    // LessonItem's names: a lesson with progress has a completion; an open lesson is active.
    val completion: Boolean? get() = lessonProgress.takeIf { it }
    val isActive: Boolean get() = contentAvailable == null

    data class Availability(val reason: Reason) {
        enum class Reason { Premium, EnrollmentUpcoming }
    }
}
