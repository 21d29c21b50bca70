/*
 * A Function1 that CourseContentLinkUseCase applies to each course. A course with no image URL
 * yields an empty source. Otherwise it yields one ListItem.Content holding the link's hash code as
 * the id, plus the course name and image URL.
 */
package app.goal4;

import com.torrono.app.content.domain.model.Course;

import goal.Reference;

import app.goal5.ListItem;

import io.reactivex.Observable;

import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

final class CourseLinkMapper extends Lambda implements Function1 {
   /**
    * The link is used only for its hashCode, so all items from one link share an id whatever the
    * course data.
    */
   final Reference.Course $link;

   CourseLinkMapper(Reference.Course link) {
      super(1);
      this.$link = link;
   }

   // Courses without an image produce no list item.
   public final ObservableSource mapCourse(Course course) {
      Intrinsics.checkNotNullParameter(course, "course");
      ObservableSource source;
      if (course.getImageUrl() == null) {
         source = Observable.empty();
      } else {
         source = (ObservableSource)Observable.just(new ListItem.Content(this.$link.hashCode(), course.getName(), course.getImageUrl()));
      }

      return source;
   }

   @Override
   public Object invoke(Object p0) {
      return this.mapCourse((Course)p0);
   }
}
