package app.enrollment;

/**
 * Builds a new CourseStateRepository on every get(), wrapping whatever ContentStateStream the
 * monitor provider returns. No instance is kept here.
 */
public final class CourseStateRepositoryProvider implements yy.a_2 {
   private final yy.a_2 monitorProvider;

   @Override
   public CourseStateRepository get() {
      return newInstance((ContentStateStream) this.monitorProvider.get());
   }

   public CourseStateRepositoryProvider(yy.a_2 monitorProvider) {
      this.monitorProvider = monitorProvider;
   }

   public static CourseStateRepositoryProvider of(yy.a_2 monitorProvider) {
      return new CourseStateRepositoryProvider(monitorProvider);
   }

   public static CourseStateRepository newInstance(ContentStateStream monitor) {
      return new CourseStateRepository(monitor);
   }
}
