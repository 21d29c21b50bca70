/*
 * Event named favorites_add_course that carries a course id and a language id. Both are
 * null-checked in the constructor and come back from getParams as the course_id and language_id
 * entries of a two-entry map.
 */
package favorites;

import app.events.Event;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddCourseFavoriteRequest extends Event {
   private final String courseId;
   private final String languageId;

   public AddCourseFavoriteRequest(String courseId, String languageId) {
      super("favorites_add_course");
      Intrinsics.checkNotNullParameter(courseId, "courseId");
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      this.courseId = courseId;
      this.languageId = languageId;
   }

   @Override
   public Map getParams() {
      return MapsKt.mapOf(TuplesKt.to("course_id", this.courseId), TuplesKt.to("language_id", this.languageId));
   }
}
