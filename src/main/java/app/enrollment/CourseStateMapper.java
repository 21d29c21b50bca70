/*
 * Flattens the two-level course map of a FirebaseUserContentState into one map from ContentRef to
 * CourseState, with one entry for each inner entry.
 */
package app.enrollment;

import app.quote.ContentRef;

import com.torrono.app.content.enrollment.FirebaseUserContentState;
import com.torrono.app.content.enrollment.FirebaseUserCourseState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class CourseStateMapper {
   private static final Map mapCourses(FirebaseUserContentState state) {
      Map<String, Map<String, FirebaseUserCourseState>> courses = state.getCourses();
      ArrayList pairs = new ArrayList<>();

      // Outer keys become the course id and inner keys the lesson id of each ContentRef. For
      // example, {c1: {l1: enrolled at index 3, l2: not enrolled}} gives ContentRef(l1, c1) an
      // enrolled state at 3 and ContentRef(l2, c1) a not-enrolled state.
      for (Map.Entry<String, Map<String, FirebaseUserCourseState>> courseEntry : courses.entrySet()) {
         String courseId = courseEntry.getKey();
         Map<String, FirebaseUserCourseState> lessons = courseEntry.getValue();
         Collection lessonPairs = new ArrayList<>(lessons.size());

         for (Map.Entry<String, FirebaseUserCourseState> lessonEntry : lessons.entrySet()) {
            String lessonId = lessonEntry.getKey();
            FirebaseUserCourseState courseState = lessonEntry.getValue();
            CourseState mappedState = courseState.isEnrolled()
                  ? new CourseState(true, courseState.getCurrentLessonIndex())
                  : new CourseState(false, 0, 2, null);
            lessonPairs.add(TuplesKt.to(new ContentRef(lessonId, courseId), mappedState));
         }

         CollectionsKt.addAll(pairs, lessonPairs);
      }

      return MapsKt.toMap(pairs);
   }

   public static final Map toStateMap(FirebaseUserContentState state) {
      return mapCourses(state);
   }
}
