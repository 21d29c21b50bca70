package app.content2;

/**
 * Provider that creates a new ResourcesStream on every get(), fetching each dependency from its
 * provider at that moment.
 */
public final class ResourcesStreamFactory implements yy.a_2 {
   private final yy.a_2 rolesStreamProvider;
   private final yy.a_2 contentSorterStreamBuilderProvider;
   private final yy.a_2 resourcesTabCoursesStreamBuilderProvider;
   private final yy.a_2 resourcesTabBoostsStreamBuilderProvider;
   private final yy.a_2 obneVanStreamProvider;

   /**
    * The providers are stored without null checks. A null provider fails only when get() calls it.
    */
   public ResourcesStreamFactory(yy.a_2 rolesStreamProvider, yy.a_2 contentSorterStreamBuilderProvider, yy.a_2 resourcesTabCoursesStreamBuilderProvider, yy.a_2 resourcesTabBoostsStreamBuilderProvider, yy.a_2 obneVanStreamProvider) {
      super();
      this.rolesStreamProvider = rolesStreamProvider;
      this.contentSorterStreamBuilderProvider = contentSorterStreamBuilderProvider;
      this.resourcesTabCoursesStreamBuilderProvider = resourcesTabCoursesStreamBuilderProvider;
      this.resourcesTabBoostsStreamBuilderProvider = resourcesTabBoostsStreamBuilderProvider;
      this.obneVanStreamProvider = obneVanStreamProvider;
   }

   @Override
   public final ResourcesStream get() {
      // The arguments must follow the constructor order. Each cast throws at runtime if a provider
      // returns the wrong type.
      return newInstance((ux.q_2)this.rolesStreamProvider.get(), (ContentStateStream)this.contentSorterStreamBuilderProvider.get(), (CoursesContentStream)this.resourcesTabCoursesStreamBuilderProvider.get(), (BoostContentStream)this.resourcesTabBoostsStreamBuilderProvider.get(), (ux.q_2)this.obneVanStreamProvider.get());
   }

   /**
    * Static factory that is equivalent to the constructor. It creates no stream until get() is
    * called.
    */
   public static final ResourcesStreamFactory create(yy.a_2 rolesStreamProvider, yy.a_2 contentSorterStreamBuilderProvider, yy.a_2 resourcesTabCoursesStreamBuilderProvider, yy.a_2 resourcesTabBoostsStreamBuilderProvider, yy.a_2 obneVanStreamProvider) {
      return new ResourcesStreamFactory(rolesStreamProvider, contentSorterStreamBuilderProvider, resourcesTabCoursesStreamBuilderProvider, resourcesTabBoostsStreamBuilderProvider, obneVanStreamProvider);
   }

   public static final ResourcesStream newInstance(ux.q_2 rolesStream, ContentStateStream contentSorterStreamBuilder, CoursesContentStream resourcesTabCoursesStreamBuilder, BoostContentStream resourcesTabBoostsStreamBuilder, ux.q_2 obneVanStream) {
      return new ResourcesStream(rolesStream, contentSorterStreamBuilder, resourcesTabCoursesStreamBuilder, resourcesTabBoostsStreamBuilder, obneVanStream);
   }
}
