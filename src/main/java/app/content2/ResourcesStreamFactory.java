/*
 * Provider that builds a new ResourcesStream on each get(), resolving all five dependencies from
 * their own Providers at that moment. The static create and newInstance helpers take the same
 * arguments in the same order.
 */
package app.content2;

public final class ResourcesStreamFactory implements javax.inject.Provider {
   /**
    * One provider per ResourcesStream constructor parameter, in that parameter's position.
    */
   private final javax.inject.Provider rolesStreamProvider;
   private final javax.inject.Provider contentSorterStreamBuilderProvider;
   private final javax.inject.Provider resourcesTabCoursesStreamBuilderProvider;
   private final javax.inject.Provider resourcesTabBoostsStreamBuilderProvider;
   private final javax.inject.Provider obneVanStreamProvider;

   /**
    * Stores the providers without calling them, so nothing is resolved until get().
    */
   public ResourcesStreamFactory(javax.inject.Provider rolesStreamProvider, javax.inject.Provider contentSorterStreamBuilderProvider, javax.inject.Provider resourcesTabCoursesStreamBuilderProvider, javax.inject.Provider resourcesTabBoostsStreamBuilderProvider, javax.inject.Provider obneVanStreamProvider) {
      super();
      this.rolesStreamProvider = rolesStreamProvider;
      this.contentSorterStreamBuilderProvider = contentSorterStreamBuilderProvider;
      this.resourcesTabCoursesStreamBuilderProvider = resourcesTabCoursesStreamBuilderProvider;
      this.resourcesTabBoostsStreamBuilderProvider = resourcesTabBoostsStreamBuilderProvider;
      this.obneVanStreamProvider = obneVanStreamProvider;
   }

   /**
    * Calls every provider again and casts each result to the matching parameter type. A provider
    * yielding another type throws ClassCastException. Each call returns a separate
    * ResourcesStream.
    */
   @Override
   public final ResourcesStream get() {
      return newInstance((io.reactivex.Observable)this.rolesStreamProvider.get(), (ContentStateStream)this.contentSorterStreamBuilderProvider.get(), (CoursesContentStream)this.resourcesTabCoursesStreamBuilderProvider.get(), (BoostContentStream)this.resourcesTabBoostsStreamBuilderProvider.get(), (io.reactivex.Observable)this.obneVanStreamProvider.get());
   }

   /**
    * Static shorthand for the constructor, taking the providers in the same order.
    */
   public static final ResourcesStreamFactory create(javax.inject.Provider rolesStreamProvider, javax.inject.Provider contentSorterStreamBuilderProvider, javax.inject.Provider resourcesTabCoursesStreamBuilderProvider, javax.inject.Provider resourcesTabBoostsStreamBuilderProvider, javax.inject.Provider obneVanStreamProvider) {
      return new ResourcesStreamFactory(rolesStreamProvider, contentSorterStreamBuilderProvider, resourcesTabCoursesStreamBuilderProvider, resourcesTabBoostsStreamBuilderProvider, obneVanStreamProvider);
   }

   /**
    * rolesStream and obneVanStream are both Observables, so they are matched only by position;
    * swapping them still compiles but feeds roles where templates are expected.
    */
   public static final ResourcesStream newInstance(io.reactivex.Observable rolesStream, ContentStateStream contentSorterStreamBuilder, CoursesContentStream resourcesTabCoursesStreamBuilder, BoostContentStream resourcesTabBoostsStreamBuilder, io.reactivex.Observable obneVanStream) {
      return new ResourcesStream(rolesStream, contentSorterStreamBuilder, resourcesTabCoursesStreamBuilder, resourcesTabBoostsStreamBuilder, obneVanStream);
   }
}
