package app.goal4;

import app.content.CourseByIdUseCase;
import javax.inject.Provider;

/**
 * Provider that wraps the course lookup provider and creates a new CourseContentLinkUseCase on
 * every get().
 */
public final class CourseContentLinkFactory implements a_2 {
   private final a_2 provider;

   public CourseContentLinkFactory(a_2 provider) {
      this.provider = provider;
   }

   public static CourseContentLinkFactory create(a_2 provider) {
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
