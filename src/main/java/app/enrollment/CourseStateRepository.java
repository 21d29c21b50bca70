/*
 * Gives per-course views of the shared enrollment stream.
 */
package app.enrollment;

import app.quote.ContentRef;

import io.reactivex.Observable;

public final class CourseStateRepository {
   private final ContentStateStream monitor;

   public CourseStateRepository(ContentStateStream dataMonitor) {
      this.monitor = dataMonitor;
   }

   public final Observable observeState(ContentRef ref) {
      return this.monitor.getDistinctStream()
            .map(state -> ((UserContentStateData) state).findCourse(ref))
            .distinctUntilChanged();
   }
}
