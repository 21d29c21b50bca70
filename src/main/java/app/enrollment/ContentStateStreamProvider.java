/*
 * Injection factory that builds a new ContentStateStream on each get, from the ContentStateSource
 * its provider supplies. The static of and newInstance helpers build the factory or the stream
 * directly.
 */
package app.enrollment;

public final class ContentStateStreamProvider implements javax.inject.Provider {
   private final javax.inject.Provider provider;

   @Override
   public ContentStateStream get() {
      return newInstance((ContentStateSource) this.provider.get());
   }

   public ContentStateStreamProvider(javax.inject.Provider provider) {
      this.provider = provider;
   }

   public static ContentStateStreamProvider of(javax.inject.Provider provider) {
      return new ContentStateStreamProvider(provider);
   }

   public static ContentStateStream newInstance(ContentStateSource streamBuilder) {
      return new ContentStateStream(streamBuilder);
   }
}
