/*
 * Combines the cached stream of each requested course into one stream of non-draft courses,
 * re-emitting whenever any source emits once all of them have emitted.
 */
package app.content

import app.content5.ContentCache
import com.torrono.app.content.domain.model.Course
import rx.Observable

class VisibleCoursesLoader constructor(
	private val courseRepository: ContentCache
) {

	/**
	 * Results keep the order of courseIds; for example, ids [a, b, c] with b a draft yield [a, c].
	 */
	private fun filterVisible(courses: Array<out Any?>): List<Course> {
		return courses.map { it as Course }.filter { visibleCourse -> !visibleCourse.isDraft }
	}

	fun observeVisibleCourses(courseIds: List<String>, languageId: String): Observable<List<Course>> {

		val courseObservables =
			courseIds.map { id ->
				courseRepository.loadCachedContent(id, languageId)
			}

		// With an empty courseIds list, RxJava's combineLatest completes without emitting any
		// list.
		return Observable.combineLatest(courseObservables, ::filterVisible)
	}
}
