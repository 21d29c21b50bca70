package app.enrollment;

/**
 * Each get() builds a new ContentStateStream from a fresh ContentStateSource taken from the
 * wrapped provider. Nothing is cached here.
 */
public final class ContentStateStreamProvider implements yy.a_2 {
   private final yy.a_2 provider;

   @Override
   public ContentStateStream get() {
      return newInstance((ContentStateSource) this.provider.get());
   }

   public ContentStateStreamProvider(yy.a_2 provider) {
      this.provider = provider;
   }

   public static ContentStateStreamProvider of(yy.a_2 provider) {
      return new ContentStateStreamProvider(provider);
   }

   public static ContentStateStream newInstance(ContentStateSource streamBuilder) {
      return new ContentStateStream(streamBuilder);
   }
}
