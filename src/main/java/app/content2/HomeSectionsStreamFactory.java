package app.content2;

import app.content.ContentTagsUseCase;

/**
 * Provider that creates a new HomeSectionsStream on every get(), fetching each dependency from its
 * provider at that moment.
 */
public final class HomeSectionsStreamFactory implements yy.a_2 {
   private final yy.a_2 discoverContentStreamProvider;
   private final yy.a_2 suggestionsStreamProvider;
   private final yy.a_2 favoritedContentStreamProvider;
   private final yy.a_2 userGroupsStreamProvider;
   private final yy.a_2 appFlavorStreamProvider;
   private final yy.a_2 wheelStreamProvider;
   private final yy.a_2 monitorContentTagsTaskProvider;

   /**
    * The providers are stored without null checks. A null provider fails only when get() calls it.
    */
   public HomeSectionsStreamFactory(yy.a_2 discoverContentStreamProvider, yy.a_2 suggestionsStreamProvider, yy.a_2 favoritedContentStreamProvider, yy.a_2 userGroupsStreamProvider, yy.a_2 appFlavorStreamProvider, yy.a_2 wheelStreamProvider, yy.a_2 monitorContentTagsTaskProvider) {
      super();
      this.discoverContentStreamProvider = discoverContentStreamProvider;
      this.suggestionsStreamProvider = suggestionsStreamProvider;
      this.favoritedContentStreamProvider = favoritedContentStreamProvider;
      this.userGroupsStreamProvider = userGroupsStreamProvider;
      this.appFlavorStreamProvider = appFlavorStreamProvider;
      this.wheelStreamProvider = wheelStreamProvider;
      this.monitorContentTagsTaskProvider = monitorContentTagsTaskProvider;
   }

   @Override
   public final HomeSectionsStream get() {
      // The arguments must follow the constructor order: discover, suggestions, favorited, user
      // groups, flavor, wheel, tags use case. Each cast throws at runtime if a provider returns
      // the wrong type.
      return newInstance((ux.q_2)this.discoverContentStreamProvider.get(), (ux.q_2)this.suggestionsStreamProvider.get(), (ux.q_2)this.favoritedContentStreamProvider.get(), (ux.q_2)this.userGroupsStreamProvider.get(), (ux.q_2)this.appFlavorStreamProvider.get(), (ux.q_2)this.wheelStreamProvider.get(), (ContentTagsUseCase)this.monitorContentTagsTaskProvider.get());
   }

   /**
    * Static factory that is equivalent to the constructor. It creates no stream until get() is
    * called.
    */
   public static final HomeSectionsStreamFactory create(yy.a_2 discoverContentStreamProvider, yy.a_2 suggestionsStreamProvider, yy.a_2 favoritedContentStreamProvider, yy.a_2 userGroupsStreamProvider, yy.a_2 appFlavorStreamProvider, yy.a_2 wheelStreamProvider, yy.a_2 monitorContentTagsTaskProvider) {
      return new HomeSectionsStreamFactory(discoverContentStreamProvider, suggestionsStreamProvider, favoritedContentStreamProvider, userGroupsStreamProvider, appFlavorStreamProvider, wheelStreamProvider, monitorContentTagsTaskProvider);
   }

   public static final HomeSectionsStream newInstance(ux.q_2 discoverContentStream, ux.q_2 suggestionsStream, ux.q_2 favoritedContentStream, ux.q_2 userGroupsStream, ux.q_2 appFlavorStream, ux.q_2 wheelStream, ContentTagsUseCase monitorContentTagsTask) {
      return new HomeSectionsStream(discoverContentStream, suggestionsStream, favoritedContentStream, userGroupsStream, appFlavorStream, wheelStream, monitorContentTagsTask);
   }
}
