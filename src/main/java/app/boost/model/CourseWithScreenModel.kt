// Absent from the tree: the last loaded course with what the course screen shows of it, written
// from CoursePresenter, which builds it, keeps it (lessons are looked up in its course) and shows
// its model.
package app.boost.model

import com.torrono.app.content.domain.model.Course
import course.CourseScreenModel

data class CourseWithScreenModel(val course: Course, val model: CourseScreenModel)
