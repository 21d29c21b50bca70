package app.inject;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ContextServiceFactory implements Provider<SelnodexManager> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(final Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory create(final Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static SelnodexManager provideService(final Context context) {
    return new SelnodexManager(context);
  }

  @Override
  public SelnodexManager get() {
    // Every get() builds a new SelnodexManager, using a context taken from the provider at that
    // moment rather than at construction.
    return provideService(contextProvider.get());
  }
}
