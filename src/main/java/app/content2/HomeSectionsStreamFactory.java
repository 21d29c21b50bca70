/*
 * Provider that builds a new HomeSectionsStream on each get(), resolving all seven dependencies
 * from their own Providers at that moment. The static create and newInstance helpers build the
 * factory and the stream directly with the same argument order.
 */
package app.content2;

import app.content.ContentTagsUseCase;

public final class HomeSectionsStreamFactory implements javax.inject.Provider {
   /**
    * One provider per HomeSectionsStream constructor parameter, in that parameter's position.
    */
   private final javax.inject.Provider discoverContentStreamProvider;
   private final javax.inject.Provider suggestionsStreamProvider;
   private final javax.inject.Provider favoritedContentStreamProvider;
   private final javax.inject.Provider userGroupsStreamProvider;
   private final javax.inject.Provider appFlavorStreamProvider;
   private final javax.inject.Provider wheelStreamProvider;
   private final javax.inject.Provider monitorContentTagsTaskProvider;

   /**
    * Stores the providers without calling them, so no dependency is resolved until get().
    */
   public HomeSectionsStreamFactory(javax.inject.Provider discoverContentStreamProvider, javax.inject.Provider suggestionsStreamProvider, javax.inject.Provider favoritedContentStreamProvider, javax.inject.Provider userGroupsStreamProvider, javax.inject.Provider appFlavorStreamProvider, javax.inject.Provider wheelStreamProvider, javax.inject.Provider monitorContentTagsTaskProvider) {
      super();
      this.discoverContentStreamProvider = discoverContentStreamProvider;
      this.suggestionsStreamProvider = suggestionsStreamProvider;
      this.favoritedContentStreamProvider = favoritedContentStreamProvider;
      this.userGroupsStreamProvider = userGroupsStreamProvider;
      this.appFlavorStreamProvider = appFlavorStreamProvider;
      this.wheelStreamProvider = wheelStreamProvider;
      this.monitorContentTagsTaskProvider = monitorContentTagsTaskProvider;
   }

   /**
    * Calls every provider again and casts its result. The first six must yield an
    * io.reactivex.Observable and the last a ContentTagsUseCase, or a ClassCastException is thrown.
    * Each call returns a separate HomeSectionsStream.
    */
   @Override
   public final HomeSectionsStream get() {
      return newInstance((io.reactivex.Observable)this.discoverContentStreamProvider.get(), (io.reactivex.Observable)this.suggestionsStreamProvider.get(), (io.reactivex.Observable)this.favoritedContentStreamProvider.get(), (io.reactivex.Observable)this.userGroupsStreamProvider.get(), (io.reactivex.Observable)this.appFlavorStreamProvider.get(), (io.reactivex.Observable)this.wheelStreamProvider.get(), (ContentTagsUseCase)this.monitorContentTagsTaskProvider.get());
   }

   /**
    * Static shorthand for the constructor, taking the providers in the same order.
    */
   public static final HomeSectionsStreamFactory create(javax.inject.Provider discoverContentStreamProvider, javax.inject.Provider suggestionsStreamProvider, javax.inject.Provider favoritedContentStreamProvider, javax.inject.Provider userGroupsStreamProvider, javax.inject.Provider appFlavorStreamProvider, javax.inject.Provider wheelStreamProvider, javax.inject.Provider monitorContentTagsTaskProvider) {
      return new HomeSectionsStreamFactory(discoverContentStreamProvider, suggestionsStreamProvider, favoritedContentStreamProvider, userGroupsStreamProvider, appFlavorStreamProvider, wheelStreamProvider, monitorContentTagsTaskProvider);
   }

   /**
    * Six parameters share the Observable type, so arguments are matched only by position. Passing
    * them in another order still compiles but wires the wrong stream into each section, for
    * example favorites read as suggestions.
    */
   public static final HomeSectionsStream newInstance(io.reactivex.Observable discoverContentStream, io.reactivex.Observable suggestionsStream, io.reactivex.Observable favoritedContentStream, io.reactivex.Observable userGroupsStream, io.reactivex.Observable appFlavorStream, io.reactivex.Observable wheelStream, ContentTagsUseCase monitorContentTagsTask) {
      return new HomeSectionsStream(discoverContentStream, suggestionsStream, favoritedContentStream, userGroupsStream, appFlavorStream, wheelStream, monitorContentTagsTask);
   }
}
