/*
 * Turns a course link into a stream of list items. It fetches the course for the link's course and
 * language ids, maps each course through CourseLinkMapper and drops consecutive equal items.
 */
package app.goal4;

import app.content.CourseByIdUseCase;
import app.ui.extensions.RxExtensionsKt;
import goal.Reference;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CourseContentLinkUseCase {
   private final CourseByIdUseCase monitorCourseUseCase;

   public CourseContentLinkUseCase(CourseByIdUseCase monitorCourseUseCase) {
      Intrinsics.checkNotNullParameter(monitorCourseUseCase, "monitorCourseUseCase");
      this.monitorCourseUseCase = monitorCourseUseCase;
   }

   public final Observable monitorLink(Reference.Course link) {
      Intrinsics.checkNotNullParameter(link, "link");
      // Unlike the boost path, nothing filters the results here, so getCourseById must emit Course
      // values directly for the mapper's cast to succeed.
      Observable courses = RxExtensionsKt.toV2Observable2(this.monitorCourseUseCase.getCourseById(link.getCourseId(), link.getLanguageId()));
      final Function1 mapper = new CourseLinkMapper(link);
      // A course without an image maps to an empty source, so flatMap emits nothing for it.
      // distinctUntilChanged hides an item equal to the one before.
      Observable items = courses.flatMap((o) -> {
         return monitorLink$lambda$0(mapper, o);
      }).distinctUntilChanged();
      Intrinsics.checkNotNullExpressionValue(items, "distinctUntilChanged(...)");
      return items;
   }

   /**
    * Bridges the Kotlin mapper to RxJava's flatMap and casts its result to ObservableSource.
    */
   private static final ObservableSource monitorLink$lambda$0(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource)$tmp0.invoke(p0);
   }
}
