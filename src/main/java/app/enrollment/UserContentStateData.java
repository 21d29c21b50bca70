/*
 * Holds the user's enrollment states keyed by ContentRef and answers lookups for single courses.
 * Equality and hash code come from the map alone, so two instances built from equal maps count as
 * the same value.
 */
package app.enrollment;

import app.quote.ContentRef;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UserContentStateData {
   private final Map courses;

   public final CourseState findCourse(ContentRef ref) {
      // A ref missing from the map yields a not-enrolled state rather than null.
      CourseState courseState = (CourseState) this.courses.get(ref);
      // Kotlin default-argument constructor: mask 2 leaves the lesson index at its default
      return courseState != null ? courseState : new CourseState(false, 0, 2, null);
   }

   public UserContentStateData(Map courses) {
      this.courses = courses;
   }

   @Override
   public int hashCode() {
      return this.courses.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserContentStateData) {
            UserContentStateData data = (UserContentStateData) other;
            if (Intrinsics.areEqual(this.courses, data.courses)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public String toString() {
      return "UserContentStateData(courses=" + this.courses + ")";
   }
}
