/*
 * A Provider that builds a new CourseContentLinkUseCase on each get call from the
 * CourseByIdUseCase its wrapped provider supplies. create and newInstance are static shortcuts for
 * the factory and the use case.
 */
package app.goal4;

import app.content.CourseByIdUseCase;
import javax.inject.Provider;

public final class CourseContentLinkFactory implements Provider {
   private final Provider provider;

   public CourseContentLinkFactory(Provider provider) {
      this.provider = provider;
   }

   public static CourseContentLinkFactory create(Provider provider) {
      return new CourseContentLinkFactory(provider);
   }

   public static CourseContentLinkUseCase newInstance(CourseByIdUseCase monitorCourseUseCase) {
      return new CourseContentLinkUseCase(monitorCourseUseCase);
   }

   @Override
   public CourseContentLinkUseCase get() {
      return newInstance((CourseByIdUseCase)this.provider.get());
   }
}
