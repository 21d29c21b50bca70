/*
 * Injection factory that builds a new CourseStateRepository on each get, around the
 * ContentStateStream its provider supplies. The static of and newInstance helpers build the
 * factory or the repository directly.
 */
package app.enrollment;

public final class CourseStateRepositoryProvider implements javax.inject.Provider {
   private final javax.inject.Provider monitorProvider;

   @Override
   public CourseStateRepository get() {
      return newInstance((ContentStateStream) this.monitorProvider.get());
   }

   public CourseStateRepositoryProvider(javax.inject.Provider monitorProvider) {
      this.monitorProvider = monitorProvider;
   }

   public static CourseStateRepositoryProvider of(javax.inject.Provider monitorProvider) {
      return new CourseStateRepositoryProvider(monitorProvider);
   }

   public static CourseStateRepository newInstance(ContentStateStream monitor) {
      return new CourseStateRepository(monitor);
   }
}
