// Absent from the tree: the adapter of CategoryView's course list, written from its calls (courses,
// premium, setOnCourseClickListener) and shown as CourseTileView tiles.
package app.course

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ixtavio.wheel.GoalKind
import com.torrono.app.R
import com.torrono.app.content.domain.model.Course
import com.torrono.app.content.presentation.view.CourseTileView

/**
 * Adapter of course tiles. Owners edit courses directly and must notify the adapter themselves,
 * because the list has no setter. Setting premium redraws every tile.
 */
class CourseListAdapter : RecyclerView.Adapter<CourseListAdapter.ViewHolder>() {

    class ViewHolder(val tile: CourseTileView) : RecyclerView.ViewHolder(tile)

    val courses: MutableList<Course> = mutableListOf()

    // Unlocked premium courses show no premium overlay.
    var premium: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Stays null until setOnCourseClickListener is called; tile clicks before that do nothing.
     */
    private var onCourseClick: ((Course, String) -> Any?)? = null

    fun setOnCourseClickListener(listener: (Course, String) -> Any?) {
        onCourseClick = listener
    }

    override fun getItemCount(): Int = courses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course_tile, parent, false) as CourseTileView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val course = courses[position]
        val tile = holder.tile
        tile.courseTitle = course.name
        tile.description = course.description
        tile.timeToRead = course.timeToRead
        course.imageUrl?.let(tile::setImageUrl)
        // Category keys for which GoalKind.fromKey returns null are dropped, so unknown keys cause
        // no failure.
        tile.setLifeWheelCategories(course.lifeWheelCategories.mapNotNull(GoalKind::fromKey))
        // The lock shows only for a course that is not public while premium is false. For example,
        // isPublic=false and premium=false gives a locked tile, and premium=true unlocks it.
        tile.setPremium(!course.isPublic && !premium)
        // The course id is the tile's transition name and is also the string passed to the click
        // listener, so a shared-element transition can match this view.
        ViewCompat.setTransitionName(tile, course.id)
        tile.setOnClickListener { onCourseClick?.invoke(course, course.id) }
    }
}
